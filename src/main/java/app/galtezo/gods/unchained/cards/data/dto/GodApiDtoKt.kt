@file:JvmName("GodApiDtoKt")

package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.God

/**
 * Arguments are positional, so they must follow God's parameter order. An empty god_powers gives
 * an empty list.
 */
fun GodApiDto.toModel(): God = God(
    id,
    name,
    description,
    image_url,
    god_powers.map { it.toModel() }
)
