/*
 * Turns a serialized winrate response with one optional entry per god into a list of GodWinrate
 * models, mapping each present entry with the single-entry converter.
 */
package app.galtezo.gods.unchained.matches.data

import kotlinx.serialization.Serializable
import app.galtezo.gods.unchained.cards.data.dto.toModel
import app.galtezo.gods.unchained.matches.GodWinrate

/**
 * Every field defaults to null, so a response missing a god's key still deserializes.
 */
@Serializable
data class GodWinratesApiDto(
    val death: GodWinrateApiDto? = null,
    val deception: GodWinrateApiDto? = null,
    val light: GodWinrateApiDto? = null,
    val magic: GodWinrateApiDto? = null,
    val nature: GodWinrateApiDto? = null,
    val neutral: GodWinrateApiDto? = null,
    val war: GodWinrateApiDto? = null
)

/**
 * Null gods are skipped, and the result keeps the fixed order from death to war; for example, only
 * light and war present gives two items, light first.
 */
fun GodWinratesApiDto.toModel(): List<GodWinrate> {
    return buildList {
        death?.toModel()?.also { add(it) }
        deception?.toModel()?.also { add(it) }
        light?.toModel()?.also { add(it) }
        magic?.toModel()?.also { add(it) }
        nature?.toModel()?.also { add(it) }
        neutral?.toModel()?.also { add(it) }
        war?.toModel()?.also { add(it) }
    }
}

/**
 * The arguments are positional, so their order must match GodWinrate's constructor.
 */
fun GodWinrateApiDto.toModel() = GodWinrate(
    god,
    god_info.toModel(),
    losses,
    wins,
    winrate,
    lossrate,
    total
)
