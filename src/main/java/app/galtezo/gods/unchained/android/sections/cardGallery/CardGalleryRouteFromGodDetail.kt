/*
 * Passes a god detail route through unchanged, typed as a general route, for embedding in prisms.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute

object CardGalleryRouteFromGodDetail : (CardGalleryRoute.GodDetail) -> CardGalleryRoute {
  override fun invoke(godDetailRoute: CardGalleryRoute.GodDetail) = godDetailRoute
}
