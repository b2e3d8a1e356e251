@file:JvmName("DeckFilterKt")

package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.cardGod

/**
 * Matches on cardGod, not the raw God; keeps input order.
 */
internal fun filterDecksByGod(decks: List<Deck>, god: CardGod): List<Deck> {
	return decks.filter {
		it.god.cardGod == god
	}
}
