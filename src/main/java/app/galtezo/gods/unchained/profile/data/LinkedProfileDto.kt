/*
 * Holds the serialized shape of a linked profile, whose nested player field is named
 * player_linked, and converts it into the domain LinkedProfile, including the nested player.
 */
package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.player.data.ListPlayerDto
import kotlinx.serialization.Serializable
import app.galtezo.gods.unchained.player.data.toModel
import app.galtezo.gods.unchained.profile.LinkedProfile

@Serializable
data class LinkedProfileDto(
    val uid: String,
    val providerId: String,
    val player_linked: ListPlayerDto
)

fun LinkedProfileDto.toModel() = LinkedProfile(
    uid,
    providerId,
    player_linked.toModel()
)
