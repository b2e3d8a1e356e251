/*
 * Holds one deck's detail data and derives per-type views of its cards from the cards list.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardGod

data class DeckDetailInfo(
    val id: Int,
    val deckString: String,
    val name: String,
    val image: String,
    val description: String,
    val price: Float,
    val winrate: Float,
    val cardGods: Map<CardGod, Int>,
    val charts: List<DeckDetailChart>,
    val godPower: List<Card>,
    val cards: List<DeckCard>,
    val creator: String,
) {

    /**
     * Recomputed on each read; groupBy keeps list order and has no key for absent types.
     */
    val cardsPerType: Map<SimpleCardType, List<DeckCard>> get() =
        cards.groupBy { it.type }

    /**
     * Returns 0 for a type with no cards, where cardsPerType has no entry.
     */
    fun getTypeCount(type: SimpleCardType) =
        cards.count { it.type == type }
}
