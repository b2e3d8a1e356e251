/*
 * Narrows a gallery route to its CardDetail case with a safe cast, and yields null for any other
 * route.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute.CardDetail

internal object CardDetailOrNull : (CardGalleryRoute) -> CardDetail? {
    override fun invoke(route: CardGalleryRoute): CardDetail? = route as? CardDetail
}
