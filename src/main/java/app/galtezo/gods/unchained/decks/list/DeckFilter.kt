package app.galtezo.gods.unchained.decks.list

/**
 * Single-method interface, so a lambda can serve as a filter.
 */
fun interface DeckFilter {
	fun filterDecks(decks: List<Deck>): List<Deck>
}
