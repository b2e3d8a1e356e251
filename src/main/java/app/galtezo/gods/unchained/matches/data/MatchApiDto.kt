package app.galtezo.gods.unchained.matches.data

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys; renaming any breaks decoding.
 */
@Serializable
data class MatchApiDto(
    val id: String,
    val matchResult: String,
    val playedAt: String,
    val endedAt: String,
    val timeElapsed: String,
    val duration: String,
    val total_rounds: Int,
    val game_mode: String,
    val player_info: List<PlayerInfoApiDto>
)
