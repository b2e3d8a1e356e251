/*
 * Wraps a PlayerDetailState in ProfileState.Linked; applying LinkedDetailState to the result gives
 * back the same input.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.profile.ProfileState

object ToLinkedProfileState : (PlayerDetailState) -> ProfileState {
    override fun invoke(state: PlayerDetailState): ProfileState =
        ProfileState.Linked(state)
}
