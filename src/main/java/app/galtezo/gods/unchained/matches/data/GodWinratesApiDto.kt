package app.galtezo.gods.unchained.matches.data

import kotlinx.serialization.Serializable

/**
 * Every god defaults to null, so a response that omits any god still decodes.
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
