/*
 * Setter half of the route lens: returns a copy of the state with its route replaced, and a null
 * route is copied through unchanged.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

internal object WithRoute : (CardGalleryState, CardGalleryRoute?) -> CardGalleryState {
    override fun invoke(state: CardGalleryState, route: CardGalleryRoute?): CardGalleryState =
        state.copy(route = route)
}
