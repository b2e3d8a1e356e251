/*
 * Reads the route from a card gallery state; GodIdFromState pairs it with StateWithRoute in a
 * Lens.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

object RouteFromState : (CardGalleryState) -> CardGalleryRoute? {
  override fun invoke(state: CardGalleryState): CardGalleryRoute? =
      state.route
}
