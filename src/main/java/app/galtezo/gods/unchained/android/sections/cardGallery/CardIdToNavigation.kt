/*
 * Turns an optional card id into a SetNavigation action: a non-null id becomes a card-detail tag,
 * and null passes through as a null tag.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute

internal object CardIdToNavigation : (String?) -> CardGalleryAction {
    override fun invoke(id: String?): CardGalleryAction = CardGalleryAction.SetNavigation(id?.let { CardGalleryRoute.Tag.CardDetail(it) })
}
