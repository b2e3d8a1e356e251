/*
 * Navigation targets for the card gallery: a route holds the full Card or God, while a Tag holds
 * only an id that the gallery reducer looks up in the loaded data to build a route.
 */
package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God

import com.galtezo.mgframework.architecture.Prism

sealed class CardGalleryRoute {

    data class CardDetail(val card: Card): CardGalleryRoute()

    data class GodDetail(val god: God): CardGalleryRoute()

    sealed class Tag {

        data class CardDetail(val cardId: String): Tag()
        data class GodDetail(val godId: String): Tag()
    }

    companion object {

        /**
         * A new prism is built on each access; the extract side returns null for any route that is
         * not this case.
         */
        val cardDetail get() = Prism<CardGalleryRoute, CardDetail>(
            { it },
            { it as? CardDetail }
        )

        val godDetail get() = Prism<CardGalleryRoute, GodDetail>(
            { it },
            { it as? GodDetail }
        )
    }
}
