/*
 * Widens a CardDetail route back to the general CardGalleryRoute type, giving the embedding
 * direction of the prism in SelectedCardId.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute
import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute.CardDetail

internal object CardDetailCast : (CardDetail) -> CardGalleryRoute {
    override fun invoke(route: CardDetail): CardGalleryRoute = route
}
