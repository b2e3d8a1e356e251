/*
 * Keeps only cards whose set equals the given string, preserving their order.
 */
package app.galtezo.gods.unchained.cards

class SetCardFilter(val set: String) : CardFilter {
    override fun filterCards(cards: List<Card>): List<Card> = cards.filter {
        it.set == set
    }
}
