/*
 * Hosts snackbars for the given state, always drawing the copy-code snackbar with the screen's
 * inner padding.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarHostContent(
    private val innerPadding: PaddingValues,
) {

    @Composable
    operator fun invoke(state: SnackbarHostState) {
        // The snackbar lambda does not read the data it receives, so every snackbar shown through
        // the state looks the same.
        SnackbarHost(
            hostState = state,
            snackbar = {
                DeckDetailCopyCodeSnackbar(
                    innerPadding = innerPadding,
                )
            },
        )
    }
}
