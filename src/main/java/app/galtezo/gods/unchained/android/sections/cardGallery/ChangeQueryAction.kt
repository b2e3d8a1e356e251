/*
 * Wraps a search query string into a CardGalleryAction.ChangeQuery, as a reusable function object.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction

internal object ChangeQueryAction : (String) -> CardGalleryAction {

    override fun invoke(query: String): CardGalleryAction {
        return CardGalleryAction.ChangeQuery(query)
    }
}
