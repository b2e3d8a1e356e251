/*
 * Keeps only creature cards whose tribe matches; non-creature cards are dropped.
 */
package app.galtezo.gods.unchained.cards

class TribeCardFilter(val tribe: String) : CardFilter {
    override fun filterCards(cards: List<Card>): List<Card> = cards
        .filter {
            // Checked first so the cast below cannot fail.
            it.type is CardType.Creature
        }.filter {
            (it.type as CardType.Creature).tribe == tribe
        }
}
