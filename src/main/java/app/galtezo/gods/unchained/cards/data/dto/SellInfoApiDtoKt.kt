@file:JvmName("SellInfoApiDtoKt")

package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.SellInfo

/**
 * Arguments are positional and must match SellInfo's parameter order. The price passes through
 * unchanged.
 */
fun SellInfoApiDto.toModel(): SellInfo = SellInfo(
    price_unit_eth,
    url_tokentrove
)
