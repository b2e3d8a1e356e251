/*
 * Keeps cards whose name contains the query text, ignoring letter case and keeping the original
 * order.
 */
package app.galtezo.gods.unchained.cards

class QueryCardFilter(private val query: String) : CardFilter {
    override fun filterCards(cards: List<Card>): List<Card> {
        return cards.filter { it.name.contains(query, true) }
    }
}
