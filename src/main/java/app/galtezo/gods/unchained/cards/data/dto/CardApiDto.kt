package app.galtezo.gods.unchained.cards.data.dto

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys as written; renaming one changes the expected key.
 */
@Serializable
data class CardApiDto(
    val id: String,
    val image_url: String,
    val artwork_image_url: String,
    val sell_info: SellInfoApiDto?,
    val name: String,
    val effect: String,
    val god: String,
    val rarity: String,
    val mana: Int,
    val attack: Int,
    val health: Int,
    val type: String,
    val tribe: String,
    val set: String,
    val collectable: Boolean,
)
