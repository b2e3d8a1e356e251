/*
 * Derives the selected card's id by composing an optional route lens on the state with a
 * CardDetail prism. The result is null if there is no route, if the route is not a detail route,
 * or if the detail has no card.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.asOptional

internal object SelectedCardId : (CardGalleryState) -> String? {
    override fun invoke(state: CardGalleryState): String? = (
        Lens(
            RouteOf,
            WithRoute
        ).asOptional() + Prism(
            CardDetailCast,
            CardDetailOrNull
        )).extract(state)?.card?.id
}
