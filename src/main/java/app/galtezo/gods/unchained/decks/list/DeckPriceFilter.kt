/*
 * Price orderings act as deck filters: each keeps every deck, only reorders them by price, and
 * carries a display label.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.StringResource

sealed class DeckPriceFilter : DeckFilter {

	abstract val label: StringResource

	object HighToLow : DeckPriceFilter() {
		override val label = MR.strings.decksFilter_Price_HighLow
		override fun filterDecks(decks: List<Deck>): List<Deck> {
			// The sort is stable, so decks with equal prices keep their incoming order.
			return decks.sortedByDescending { it.price }
		}
	}

	object LowToHigh : DeckPriceFilter() {
		override val label = MR.strings.decksFilter_Price_LowHigh
		override fun filterDecks(decks: List<Deck>): List<Deck> {
			return decks.sortedBy { it.price }
		}
	}

}
