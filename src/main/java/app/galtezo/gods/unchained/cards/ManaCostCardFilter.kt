/*
 * Filters cards by mana cost, either matching one cost exactly or keeping every card at or above
 * it.
 */
package app.galtezo.gods.unchained.cards

sealed class ManaCostCardFilter(open val cost: Int) : CardFilter {

    class ExactCost(override val cost: Int) : ManaCostCardFilter(cost) {
        override fun filterCards(cards: List<Card>): List<Card> {
            return cards.filter { it.mana == cost }
        }
    }

    class LowerBoundCost(override val cost: Int) : ManaCostCardFilter(cost) {
        override fun filterCards(cards: List<Card>): List<Card> {
            // With a cost of 7, cards costing 7, 8 or more pass.
            return cards.filter { it.mana >= cost }
        }
    }
}
