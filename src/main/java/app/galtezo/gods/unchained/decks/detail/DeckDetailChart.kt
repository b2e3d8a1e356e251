package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.CardRarity

/**
 * Each subclass passes a fixed id (1, 2, 3); keep them distinct so charts stay distinguishable by
 * id.
 */
sealed class DeckDetailChart(val id: Int) {
    data class ManaCost(
        val data: Map<String, String>
    ): DeckDetailChart(1)

    data class CardRarities(
        val data: Map<CardRarity, Int>
    ): DeckDetailChart(2)

    data class CardTypes(
        val data: Map<SimpleCardType, Int>
    ): DeckDetailChart(3)
}
