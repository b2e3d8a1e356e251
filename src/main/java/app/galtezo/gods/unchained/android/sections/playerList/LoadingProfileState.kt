/*
 * Narrows a ProfileState to ProfileState.Loading: it returns the same instance on a match and null
 * otherwise.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.profile.ProfileState

object LoadingProfileState : (ProfileState) -> ProfileState.Loading? {
    override fun invoke(state: ProfileState): ProfileState.Loading? =
        if (state is ProfileState.Loading) state else null
}
