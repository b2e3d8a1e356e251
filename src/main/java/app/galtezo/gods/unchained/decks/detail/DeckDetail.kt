/*
 * Holds a deck's full details and turns them into display info. Card types collapse to three
 * simple kinds, and duplicate cards merge into counted entries. Three chart summaries are computed
 * from the card list.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.God

data class DeckDetail(
    val id: Int,
    val deckString: String,

    val name: String,
    val description: String,
    val price: Float, // cost

    // Stats
    val winrate: Float,

    val god: God,
    val godPowers: List<Card>,

    val cards: List<Card>,

    val creator: String
)

/**
 * Spells and relics both become Relic, and a creature's subtype is dropped.
 */
fun CardType.toSimpleCardType(): SimpleCardType = when (this) {
    is CardType.Creature -> SimpleCardType.Creature
    CardType.Relic,
    CardType.Spell,
    -> SimpleCardType.Relic
    CardType.GodPower -> SimpleCardType.GodPower
}

fun DeckDetail.toDetailInfo(): DeckDetailInfo {
    // Equal cards are grouped in order of first appearance; for example, three copies of one card
    // followed by another card give two DeckCard entries with counts 3 and 1.
    return DeckDetailInfo(
        id = id,
        deckString = deckString,
        name = name,
        image = god.imageUrl,
        description = description,
        price = price,
        winrate = winrate,
        cardGods = cards.groupingBy { it.god }.eachCount(),
        charts = listOf(
            getManaCostStat(this),
            getCardRarities(this),
            getCardTypes(this),
        ),
        godPower = this.godPowers,
        cards = cards.groupBy { it }
            .mapValues { (card, copies) -> DeckCard(card, card.type.toSimpleCardType(), copies.size) }
            .values
            .toList(),
        creator = creator,
    )
}
