/*
 * Pulls the inner EmptyProfileState out of a ProfileState, giving null for every case other than
 * Empty.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.profile.EmptyProfileState
import app.galtezo.gods.unchained.profile.ProfileState

object EmptyProfileUnwrapper : (ProfileState) -> EmptyProfileState? {

  override fun invoke(state: ProfileState): EmptyProfileState? = when (state) {
    is ProfileState.Empty -> state.state
    else -> null
  }
}
