/*
 * Decodes a match record with kotlinx.serialization and maps it into the Match domain model.
 * toModel groups the time fields into Match.Timestamps and turns the mode and result strings into
 * typed values. It converts each player's entry, god, power and cards through their own toModel
 * mappers.
 */
package app.galtezo.gods.unchained.matches.data

import kotlinx.serialization.Serializable
import app.galtezo.gods.unchained.cards.data.dto.toModel
import app.galtezo.gods.unchained.matches.Match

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

/**
 * The string matches are case-sensitive: "ranked" becomes Unknown("ranked"), and any result
 * besides "Victory" or "Defeat", such as "Win", becomes Draw.
 */
fun MatchApiDto.toModel() = Match(
    id = id,
    timestamps = Match.Timestamps(
        playedAt = playedAt,
        endedAt = endedAt,
        timeElapsed = timeElapsed
    ),
    totalRounds = total_rounds,
    gameMode = when (game_mode) {
        "Ranked" -> Match.GameMode.Ranked
        "Normal" -> Match.GameMode.Normal
        else -> Match.GameMode.Unknown(game_mode)
    },
    playerInfo = player_info.map { it.toModel() },
    result = when (matchResult) {
        "Victory" -> Match.Result.Victory
        "Defeat" -> Match.Result.Defeat
        else -> Match.Result.Draw
    }
)

/**
 * The model's userId is user_id rendered as a string.
 */
fun PlayerInfoApiDto.toModel(): Match.PlayerInfo {
    // map keeps the cards in the order the DTO lists them.
    return Match.PlayerInfo(
        userId = user_id.toString(),
        username = username,
        deckName = deckName,
        god = god_info.toModel(),
        godPower = god_power.toModel(),
        health = health,
        cards = cards.map { it.toModel() }
    )
}
