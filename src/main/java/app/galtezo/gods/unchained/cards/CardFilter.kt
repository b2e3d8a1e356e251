package app.galtezo.gods.unchained.cards

/**
 * Takes a card list and returns the cards to keep.
 */
interface CardFilter {
    fun filterCards(cards: List<Card>): List<Card>
}
