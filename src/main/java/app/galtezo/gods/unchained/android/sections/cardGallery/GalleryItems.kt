/*
 * Fills a lazy list with one entry per god from the loaded state. Each entry is keyed by god id,
 * so items keep their identity when the list changes. Drawing each entry is left to
 * GalleryItemContent.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.lazy.LazyListScope

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.Resource
import app.galtezo.gods.unchained.cards.God

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class GalleryItems(
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Precondition: gods must already be Resource.Success, since the cast throws otherwise.
        // The key and itemContent lambdas both capture this one list.
        val items = (viewStore.state.gods as Resource.Success<List<God>>).data
        scope.items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { null },
            itemContent = { GalleryItemContent(items, viewStore)(this, it) }
        )
    }
}
