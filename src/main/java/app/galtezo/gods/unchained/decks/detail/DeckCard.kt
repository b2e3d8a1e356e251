/*
 * Pairs a card with its simplified type and its copy count.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card

data class DeckCard(
    val card: Card,
    val type: SimpleCardType,
    val count: Int
)
