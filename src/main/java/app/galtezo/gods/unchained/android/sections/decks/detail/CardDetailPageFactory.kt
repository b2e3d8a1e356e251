/*
 * Builds the card detail page for one card once a navigation binding is supplied. It reads the
 * funnel id from the deck detail store when invoke runs, not when the factory is created, so each
 * page gets the store's current funnel id.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailPage
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.ViewStore

internal class CardDetailPageFactory(
    private val card: Card,
    private val store: ViewStore<DeckDetailState, DeckDetailAction>
) : (Binding<Boolean>) -> CardDetailPage {
    override fun invoke(nav: Binding<Boolean>): CardDetailPage =
        CardDetailPage(card, store.state.funnelId, nav)
}
