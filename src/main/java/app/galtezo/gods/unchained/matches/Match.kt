package app.galtezo.gods.unchained.matches

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

data class Match(
    val id: String,
    val timestamps: Timestamps,
    val totalRounds: Int,
    val gameMode: GameMode,
    val playerInfo: List<PlayerInfo>,
    val result: Result
) {

    data class Timestamps(
        val playedAt: String,
        val endedAt: String,
        val timeElapsed: String
    ) {
        /**
         * Parsed on every access; throws if playedAt is not an ISO-8601 instant. Converted to UTC,
         * not the device time zone.
         */
        val playedAtDate: LocalDateTime get() = Instant.parse(playedAt).toLocalDateTime(TimeZone.UTC)
    }

    data class PlayerInfo(
        val userId: String,
        val username: String,
        val deckName: String,
        val god: God,
        val godPower: Card,
        val health: Int,
        val cards: List<Card>
    )

    enum class Result {
        Victory,
        Defeat,
        Draw
    }

    sealed class GameMode {
        object Ranked : GameMode()
        object Normal : GameMode()
        /**
         * Keeps the raw name of any mode other than Ranked or Normal.
         */
        data class Unknown(val name: String) : GameMode()
    }
}
