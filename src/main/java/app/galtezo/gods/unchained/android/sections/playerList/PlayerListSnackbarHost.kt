package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Hosts the player list snackbars above the bottom inset of the scaffold. It forwards the shared
 * snackbarMessage so each snackbar shown picks its text from that state.
 */
internal class PlayerListSnackbarHost(
    private val innerPadding: PaddingValues,
    private val snackbarMessage: MutableState<SnackbarMessage?>
) {
    @Composable
    operator fun invoke(state: SnackbarHostState) {
        // The bottom padding is recomputed from innerPadding each time this composes, and a new
        // PlayerListSnackbar is made for each snackbar the host shows.
        SnackbarHost(
            hostState = state,
            modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
            snackbar = { PlayerListSnackbar(snackbarMessage)(it) }
        )
    }

}
