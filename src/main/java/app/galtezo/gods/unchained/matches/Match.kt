/*
 * Models a played match with its timestamps, mode, per-player info and result, plus extensions
 * that map results and modes to labels and icons. Timestamps keep raw strings, which are parsed
 * only when playedAtDate is read. The sealed GameMode keeps the raw name of an unrecognised mode
 * in Unknown.
 */
package app.galtezo.gods.unchained.matches

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.galtezo.gods.unchained.common.resources.MR
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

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
         * Re-parsed on every read: Instant.parse throws on a string that is not an ISO-8601
         * instant, and the result is UTC wall-clock time, not the device zone.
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
        data class Unknown(val name: String) : GameMode()
    }
}

@Suppress("unused") // False-positive
fun Match.Result.getLabel(): StringResource =
    when (this) {
        Match.Result.Victory -> MR.strings.match_Victory
        Match.Result.Defeat -> MR.strings.match_Defeat
        Match.Result.Draw -> MR.strings.match_Draw
    }

@Suppress("unused") // False-positive
fun Match.GameMode.getLabel(): String =
    when (this) {
        // Only Normal and Ranked use fixed English text; Unknown shows its own name.
        Match.GameMode.Normal -> "Normal"
        Match.GameMode.Ranked -> "Ranked"
        is Match.GameMode.Unknown -> name
    }

/**
 * Returns null for Unknown, so callers must handle a missing icon.
 */
@Suppress("unused") // False-positive
fun Match.GameMode.getIcon(): ImageResource? =
    when (this) {
        Match.GameMode.Ranked -> MR.images.swords_crossed
        Match.GameMode.Normal -> MR.images.friendly_people
        is Match.GameMode.Unknown -> null
    }
