/*
 * Gives the linked profile of the player list state as a function object, so it can be passed
 * wherever a PlayerListState-to-ProfileState mapping is expected.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.profile.ProfileState

/**
 * Returns linkedProfile unchanged, with no fallback.
 */
object LinkedProfileSelector : Function1<PlayerListState, ProfileState> {
    override fun invoke(state: PlayerListState): ProfileState {
        return state.linkedProfile
    }
}
