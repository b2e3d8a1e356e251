/*
 * Defines the profile feature's actions: fetch, mark as linked or empty, and unlink a profile,
 * plus wrappers that carry empty-profile and player-detail sub-feature actions. The companion
 * prisms embed sub-feature actions into ProfileAction and extract them back, yielding null for any
 * other action.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.PlayerDetailAction

import com.galtezo.mgframework.architecture.Prism

sealed interface ProfileAction {
    object FetchLinkedProfile : ProfileAction
    data class SetProfileAsLinked(val profile: LinkedProfile) : ProfileAction
    object SetProfileAsEmpty : ProfileAction
    object UnlinkProfile : ProfileAction

    data class EmptyProfile(val action: EmptyProfileAction) : ProfileAction
    data class FilledProfile(val action: PlayerDetailAction) : ProfileAction

    companion object {

        /**
         * Wraps player-detail actions as FilledProfile. extract yields null for any other action, so
         * only filled-profile actions reach the player-detail reducer.
         */
        val linked: Prism<ProfileAction, PlayerDetailAction>
            get() = Prism(
                embed = { action -> FilledProfile(action) },
                extract = { action -> (action as? FilledProfile)?.action }
            )

        /**
         * Mirror of linked for the empty-profile branch; each read of either getter builds a new
         * Prism.
         */
        val empty: Prism<ProfileAction, EmptyProfileAction>
            get() = Prism(
                embed = { action -> EmptyProfile(action) },
                extract = { action -> (action as? EmptyProfile)?.action }
            )

    }
}
