/*
 * Models this screen's navigation: a route carrying a resolved Card, a Tag naming a card only by
 * id, and a Prism matching only CardDetail routes.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card
import com.galtezo.mgframework.architecture.Prism

sealed class DeckDetailRoute {
    data class CardDetail(val card: Card) : DeckDetailRoute()

    sealed class Tag {
        data class CardDetail(
            val cardId: String,
        ) : Tag()
    }

    companion object {
        val cardDetail: Prism<DeckDetailRoute, CardDetail>
            get() = Prism(embed = { it }, extract = { it as? CardDetail })
    }
}
