/*
 * Holds one player's side of a match as serializable data: identity, deck name, god, god power,
 * health and cards.
 */
package app.galtezo.gods.unchained.matches.data

import app.galtezo.gods.unchained.cards.data.dto.CardApiDto
import app.galtezo.gods.unchained.cards.data.dto.GodApiDto
import kotlinx.serialization.Serializable

/**
 * Property names double as the JSON keys, so snake_case fields like user_id must keep their
 * spelling.
 */
@Serializable
data class PlayerInfoApiDto(
    val user_id: Int,
    val username: String,
    val deckName: String,
    val god: String,
    val god_info: GodApiDto,
    val god_power: CardApiDto,
    val health: Int,
    val cards: List<CardApiDto>
)
