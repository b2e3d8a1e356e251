@file:JvmName("LinkedProfileDtoKt")

package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.player.data.toModel
import app.galtezo.gods.unchained.profile.LinkedProfile

/**
 * Arguments are positional, so this order must follow LinkedProfile's constructor.
 */
fun LinkedProfileDto.toModel() = LinkedProfile(
    uid,
    providerId,
    player_linked.toModel()
)
