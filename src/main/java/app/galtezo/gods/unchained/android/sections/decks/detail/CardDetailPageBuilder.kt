/*
 * Builds the card detail page for one deck card when a navigation link presents it.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailPage
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.ViewStore

internal class CardDetailPageBuilder(
    private val item: Card,
    private val store: ViewStore<DeckDetailState, DeckDetailAction>
): (Binding<Boolean>) -> CardDetailPage {

    /**
     * The funnel id is read from the store's state on each call rather than at construction, so
     * the page gets the value the state holds when it is built.
     */
    override fun invoke(nav: Binding<Boolean>): CardDetailPage =
        CardDetailPage(item, store.state.funnelId, nav)
}
