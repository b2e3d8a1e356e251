/*
 * Turns a navigation active-flag binding into the detail page for one fixed card.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailPage
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.Card
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.ViewStore

class CardDetailNavigation(
    private val card: Card,
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
): (Binding<Boolean>) -> CardDetailPage {
    /**
     * funnelId is read from the store state on each call, not once at construction, and the
     * binding is passed on unchanged as navBinding.
     */
    override fun invoke(isActive: Binding<Boolean>): CardDetailPage {
        return CardDetailPage(
            card = card,
            funnelId = store.state.funnelId,
            navBinding = isActive,
        )
    }
}
