/*
 * Renders the row at a given index as a navigation link to that card's detail page. The link is
 * tagged with the card's id, and its selection is a store binding built from SelectedCardId and
 * CardIdToNavigation. CardListItemContent is invoked with the link's content receiver.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.cards.Card
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

class ItemNavigationContent(
    private val items: List<Card>,
    private val store: ViewStore<CardGalleryState, CardGalleryAction>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]

        NavigationLink(
            tag = item.id,
            selection = store.binding(
                SelectedCardId,
                CardIdToNavigation
            ),
            destination = CardDetailNavigation(
                card = item,
                store = store
            ),
            content = { CardListItemContent(
                card = item
            )(this) }
        )
    }
}
