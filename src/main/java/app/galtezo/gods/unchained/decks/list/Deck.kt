/*
 * An immutable deck record. The price sorts read price, and priceUsd is stored as a separate
 * figure.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.cards.God

data class Deck(
	val id: Int,
	val deckString: String,
	val name: String,
	val description: String,
	val price: Float,
	val priceUsd: Float, // usd
	val winrate: Float,
	val god: God,
	val creatures: Int,
	val spells: Int,
	val relics: Int,
	val creator: String
)
