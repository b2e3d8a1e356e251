/*
 * Renders one god from the gallery list as a NavigationLink tagged with the god's id. Its
 * selection is a view-store binding read through GodIdFromState and written through
 * GodDetailNavigationAction. The destination is a detail page built for the same god.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.God

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

internal class GalleryItemContent(
    private val items: List<God>,
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // GalleryItems passes a count equal to items.size and hands this same list in, so index
        // stays in range.
        val item = items[index]
        NavigationLink(
            tag = item.id,
            selection = viewStore.binding(
                GodIdFromState,
                GodDetailNavigationAction),
            destination = GodDetailPageBuilder(viewStore, item),
            content = GodNavigationLinkContent(item)
        )
    }
}
