/*
 * Reads the current route from gallery state, or null when none is set. It is the getter half of
 * the route lens.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

internal object RouteOf : (CardGalleryState) -> CardGalleryRoute? {
    override fun invoke(state: CardGalleryState): CardGalleryRoute? = state.route
}
