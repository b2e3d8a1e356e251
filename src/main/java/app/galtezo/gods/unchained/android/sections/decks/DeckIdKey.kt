/*
 * Function object mapping a Deck to its id, returned as Any.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.Deck

internal object DeckIdKey : (Deck) -> Any {
    override fun invoke(deck: Deck): Any = deck.id
}
