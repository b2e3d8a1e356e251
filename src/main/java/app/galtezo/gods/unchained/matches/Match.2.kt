package app.galtezo.gods.unchained.matches

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

@Suppress("unused") // False-positive
val Match.Result.label: StringResource
    get() = when (this) {
        // Exhaustive when: a new Result value needs a label here.
        Match.Result.Victory -> MR.strings.match_Victory
        Match.Result.Defeat -> MR.strings.match_Defeat
        Match.Result.Draw -> MR.strings.match_Draw
    }

/**
 * Known modes use fixed English text; Unknown falls back to its own name.
 */
@Suppress("unused") // False-positive
val Match.GameMode.label: String
    get() = when (this) {
        Match.GameMode.Normal -> "Normal"
        Match.GameMode.Ranked -> "Ranked"
        is Match.GameMode.Unknown -> name
    }

/**
 * Unknown modes get no icon, so callers must handle null.
 */
@Suppress("unused") // False-positive
val Match.GameMode.icon: ImageResource?
    get() = when (this) {
        Match.GameMode.Ranked -> MR.images.swords_crossed
        Match.GameMode.Normal -> MR.images.friendly_people
        is Match.GameMode.Unknown -> null
    }
