package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.cardGod

/**
 * Single-method interface, so a lambda can serve as a filter.
 */
fun interface DeckFilter {
	fun filterDecks(decks: List<Deck>): List<Deck>
}

/**
 * Matches on cardGod, not the raw God; keeps input order.
 */
internal fun filterDecksByGod(decks: List<Deck>, god: CardGod): List<Deck> {
	return decks.filter {
		it.god.cardGod == god
	}
}
