/*
 * Closes the unlink-profile confirmation by setting its shared flag to false, and can be passed
 * wherever a no-argument callback is expected.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.MutableState

internal class DismissUnlinkProfileConfirmation(
    private val unlinkProfileConfirmation: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        unlinkProfileConfirmation.value = false
    }
}
