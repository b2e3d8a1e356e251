package app.galtezo.gods.unchained.cards.data.dto

import kotlinx.serialization.Serializable

/**
 * Snake-case names are the JSON keys, so renaming breaks decoding. Both fields must be present.
 */
@Serializable
data class SellInfoApiDto(
    val price_unit_eth: Float,
    val url_tokentrove: String
)
