package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God

/**
 * cards is a plain List, so it can hold the same card more than once.
 */
data class DeckDetail(
    val id: Int,
    val deckString: String,

    val name: String,
    val description: String,
    val price: Float, // cost

    // Stats
    val winrate: Float,

    val god: God,
    val godPowers: List<Card>,

    val cards: List<Card>,

    val creator: String
)
