/*
 * Carries one god's win and loss counts and rates, with nested god details, as a serializable
 * record.
 */
package app.galtezo.gods.unchained.matches.data

import app.galtezo.gods.unchained.cards.data.dto.GodApiDto

import kotlinx.serialization.Serializable

@Serializable
data class GodWinrateApiDto(
    val god: String,
    val god_info: GodApiDto,
    val losses: Int,
    val wins: Int,
    val winrate: Float,
    val lossrate: Float,
    val total: Int
)
