/*
 * Sets the shared unlink-profile confirmation flag to true on each call. This code never sets it
 * back to false.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.MutableState

class ShowUnlinkProfileConfirmation(
    private val unlinkProfileConfirmation: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.unlinkProfileConfirmation.value = true
    }
}
