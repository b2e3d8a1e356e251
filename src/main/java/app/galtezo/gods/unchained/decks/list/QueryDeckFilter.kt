/*
 * Keeps decks whose name contains the query anywhere, ignoring case, so "fire" matches "Wildfire
 * Deck".
 */
package app.galtezo.gods.unchained.decks.list

class QueryDeckFilter(
    private val query: String
) : DeckFilter {
    override fun filterDecks(decks: List<Deck>): List<Deck> = decks.filter { deck ->
        deck.name.contains(query, ignoreCase = true)
    }
}
