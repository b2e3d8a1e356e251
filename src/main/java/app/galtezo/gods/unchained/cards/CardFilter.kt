/*
 * Declares the filter contract and helpers that keep cards of one god or one CardType subtype.
 */
package app.galtezo.gods.unchained.cards

interface CardFilter {
    fun filterCards(cards: List<Card>): List<Card>
}

internal fun filterCardsByGod(cards: List<Card>, god: CardGod): List<Card> {
    return cards.filter { it.god == god }
}

/**
 * Reified T lets the `is` check test the type argument at each call site.
 */
private inline fun <reified T: CardType>filterCardsByType(cards: List<Card>): List<Card> {
    return cards.filter { it.type is T }
}
