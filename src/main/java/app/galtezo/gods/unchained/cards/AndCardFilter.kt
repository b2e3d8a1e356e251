/*
 * Applies each filter in list order to the previous one's output, keeping cards that pass all of
 * them.
 */
package app.galtezo.gods.unchained.cards

class AndCardFilter(private val filters: List<CardFilter>) : CardFilter {
    override fun filterCards(cards: List<Card>): List<Card> {
        // With an empty filter list, the fold returns the input cards unchanged.
        return filters.fold(cards) { acc, cardFilter ->
            cardFilter.filterCards(acc)
        }
    }
}
