/*
 * Gathers the environments of all five features into one app-level value, one field per AppAction
 * wrapper case. As a data class it supports copy, so a single feature's environment can be
 * swapped.
 */
package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.card.gallery.CardGalleryEnvironment
import app.galtezo.gods.unchained.decks.list.DecksEnvironment
import app.galtezo.gods.unchained.player.list.PlayerListEnvironment
import app.galtezo.gods.unchained.profile.ProfileEnvironment
import com.galtezo.mgframework.features.auth.core.AuthEnvironment

data class AppEnvironment(
    val cardGalleryEnvironment: CardGalleryEnvironment,
    val playerListEnvironment: PlayerListEnvironment,
    val authEnvironment: AuthEnvironment,
    val profileEnvironment: ProfileEnvironment,
    val metaDecksEnvironment: DecksEnvironment,
)
