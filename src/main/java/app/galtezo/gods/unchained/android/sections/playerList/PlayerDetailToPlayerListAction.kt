/*
 * Lifts a filled-profile detail action into a player-list action by composing two prisms and
 * keeping only the composed embed.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.ProfileAction
import com.galtezo.mgframework.architecture.Prism

/**
 * Composition uses the plus operator from EmptyProfileToPlayerListAction.kt, so an action a
 * becomes PlayerListAction.Profile(ProfileAction.FilledProfile(a)).
 */
internal object PlayerDetailToPlayerListAction: (PlayerDetailAction) -> PlayerListAction by (
        Prism<PlayerListAction, ProfileAction>(
            { PlayerListAction.Profile(it) },
            { (it as? PlayerListAction.Profile)?.action }
        ) + Prism<ProfileAction, PlayerDetailAction>(
            { ProfileAction.FilledProfile(it) },
            { (it as? ProfileAction.FilledProfile)?.action }
        )
    ).embed
