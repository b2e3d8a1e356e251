/*
 * Narrows a card gallery route to a god detail route with a safe cast, yielding null otherwise.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute

object GodDetailFromRoute : (CardGalleryRoute) -> CardGalleryRoute.GodDetail? {
  override fun invoke(route: CardGalleryRoute): CardGalleryRoute.GodDetail? = route as? CardGalleryRoute.GodDetail
}
