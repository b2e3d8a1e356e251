/*
 * Wraps the clear-all-filters request in a no-argument callback, so a button can take it directly
 * as its click handler.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import com.galtezo.mgframework.compose.architecture.ViewStore

class ClearAllFiltersAction(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>
): () -> Unit {
    override fun invoke() {
        store.send(CardGalleryAction.ClearAllFilters)
    }
}
