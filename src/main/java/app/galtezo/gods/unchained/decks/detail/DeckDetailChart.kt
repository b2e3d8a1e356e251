/*
 * Builds a deck's three chart summaries, each tagged with a fixed id: counts per mana cost, per
 * rarity and per simplified type.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.CardRarity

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

// Every mana cost from 0 to 10 starts at "0" so the chart shows all costs.
private val emptyManaMap: Map<String, String> =
    (0..10).associate { it.toString() to "0" }

/**
 * Counts become strings and override the zero map's entries; for costs 2, 2 and 5, key "2" holds
 * "2", "5" holds "1" and the rest "0". A cost above 10 adds its own key.
 */
fun getManaCostStat(deckDetail: DeckDetail): DeckDetailChart.ManaCost {
    val manaCounts =
        deckDetail.cards.groupingBy { it.mana.toString() }.eachCount().mapValues { it.value.toString() }
    return DeckDetailChart.ManaCost(emptyManaMap + manaCounts)
}

/**
 * Unlike mana cost, a rarity or type with no cards is absent.
 */
fun getCardRarities(deckDetail: DeckDetail): DeckDetailChart.CardRarities {
    val counts = deckDetail.cards.groupingBy { it.rarity }.eachCount()
    return DeckDetailChart.CardRarities(counts)
}

fun getCardTypes(deckDetail: DeckDetail): DeckDetailChart.CardTypes {
    val counts = deckDetail.cards.groupingBy { it.type.toSimpleCardType() }.eachCount()
    return DeckDetailChart.CardTypes(counts)
}
