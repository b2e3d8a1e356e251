/*
 * Decodes a god from snake_case JSON keys via kotlinx.serialization and converts it to the God
 * model.
 */
package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.God
import kotlinx.serialization.Serializable

@Serializable
data class GodApiDto(
    val id: String,
    val name: String,
    val description: String,
    val image_url: String,
    val god_powers: List<CardApiDto>
)

/**
 * Arguments are positional, so their order must follow God's constructor.
 */
fun GodApiDto.toModel(): God = God(
    id,
    name,
    description,
    image_url,
    god_powers.map { it.toModel() }
)
