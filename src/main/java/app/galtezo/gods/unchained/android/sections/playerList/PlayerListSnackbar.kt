/*
 * Renders the content of a snackbar from the shared snackbarMessage state rather than from the
 * SnackbarData it receives. It maps each known message case to a localized info snackbar.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.components.snackbars.InfoSnackbar

internal class PlayerListSnackbar(
    private val snackbarMessage: MutableState<SnackbarMessage?>
) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // The value is read once, so the smart cast in the first branch can reach message.player.
        val message = snackbarMessage.value
        // For example, RemovedFromFavorites for a player with username "abc" formats that username
        // into the removal string. A null message, or any other case, renders nothing.
        when (message) {
            is SnackbarMessage.RemovedFromFavorites -> {
                InfoSnackbar(
                    message = MR.strings.playerList_RemoveFromFavoritesSnackbar.getStringResource(message.player.username)
                )
            }
            // UnlinkedProfile carries no data, so its string takes no arguments.
            SnackbarMessage.UnlinkedProfile -> {
                InfoSnackbar(
                    message = MR.strings.playerList_UnlinkProfileConfirmationSnackbar.getStringResource()
                )
            }
            else -> {}
        }
    }

}
