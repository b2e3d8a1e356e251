package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.player.data.ListPlayerDto
import kotlinx.serialization.Serializable

/**
 * Property names, including player_linked, are the serialized keys.
 */
@Serializable
data class LinkedProfileDto(
    val uid: String,
    val providerId: String,
    val player_linked: ListPlayerDto
)
