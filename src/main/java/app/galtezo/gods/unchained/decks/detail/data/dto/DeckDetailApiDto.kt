package app.galtezo.gods.unchained.decks.detail.data.dto

import app.galtezo.gods.unchained.cards.data.dto.CardApiDto
import app.galtezo.gods.unchained.cards.data.dto.GodApiDto
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so god_powers keeps its snake_case spelling; renaming it
 * breaks decoding.
 */
@Serializable
data class DeckDetailApiDto(
    val id: Int,
    val deckstring: String,
    val name: String,
    val description: String?,
    val price: Float,
    val winrate: Float,
    val god: GodApiDto,
    val god_powers: List<CardApiDto>,
    val cards: List<CardApiDto>,
    val creator: String?,
)
