/*
 * Reads the current search query from the gallery state's filters, as a reusable selector
 * function.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryState

internal object FilterQuery : (CardGalleryState) -> String {

    override fun invoke(state: CardGalleryState): String {
        return state.filters.query
    }
}
