/*
 * Immutable value pairing a uid and provider id with a ListPlayer, compared by all three fields.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer

data class LinkedProfile(
    val uid: String,
    val providerId: String,
    val linkedPlayer: ListPlayer,
)
