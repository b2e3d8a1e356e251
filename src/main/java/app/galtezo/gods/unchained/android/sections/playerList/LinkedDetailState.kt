/*
 * Returns the PlayerDetailState held inside a ProfileState.Linked, and null for any other
 * ProfileState; ToLinkedProfileState does the reverse wrap.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.profile.ProfileState

object LinkedDetailState : (ProfileState) -> PlayerDetailState? {
    override fun invoke(state: ProfileState): PlayerDetailState? =
        if (state is ProfileState.Linked) state.state else null
}
