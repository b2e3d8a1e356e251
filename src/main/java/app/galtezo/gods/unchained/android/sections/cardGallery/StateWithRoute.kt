/*
 * Returns a copy of the state with only its route replaced; a null route is allowed.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

object StateWithRoute : (CardGalleryState, CardGalleryRoute?) -> CardGalleryState {
  override fun invoke(state: CardGalleryState, route: CardGalleryRoute?) =
      state.copy(route = route)
}
