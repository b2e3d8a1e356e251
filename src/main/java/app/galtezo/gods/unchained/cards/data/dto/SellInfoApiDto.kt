/*
 * Decodes a per-unit ETH price and a URL from snake_case keys, passing both positionally to
 * SellInfo.
 */
package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.SellInfo
import kotlinx.serialization.Serializable

@Serializable
data class SellInfoApiDto(
    val price_unit_eth: Float,
    val url_tokentrove: String
)

fun SellInfoApiDto.toModel(): SellInfo = SellInfo(
    price_unit_eth,
    url_tokentrove
)
