/*
 * Pairs a deck filter with whether it is currently selected.
 */
package app.galtezo.gods.unchained.decks.list

data class SelectableDeckFilter<out F : DeckFilter>(
    val isSelected: Boolean,
    val deckFilter: F,
)
