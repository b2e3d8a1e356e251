/*
 * Runs each filter on the previous filter's output, in list order; with no filters the input is
 * returned unchanged.
 */
package app.galtezo.gods.unchained.decks.list

class AndDeckFilter(private val filters: List<DeckFilter>) : DeckFilter {
	override fun filterDecks(decks: List<Deck>): List<Deck> {
		var filteredDecks = decks
		filters.forEach { filteredDecks = it.filterDecks(filteredDecks) }
		return filteredDecks
	}
}
