/*
 * Wraps an EmptyProfileState back into ProfileState.Empty, undoing what EmptyProfileUnwrapper
 * extracts.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.profile.EmptyProfileState
import app.galtezo.gods.unchained.profile.ProfileState

object EmptyProfileWrapper : (EmptyProfileState) -> ProfileState {

  override fun invoke(it: EmptyProfileState): ProfileState = ProfileState.Empty(it)
}
