package app.galtezo.gods.unchained.cards.data.dto

import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys exactly, so renaming one breaks decoding. No defaults, so a
 * missing key fails.
 */
@Serializable
data class GodApiDto(
    val id: String,
    val name: String,
    val description: String,
    val image_url: String,
    val god_powers: List<CardApiDto>
)
