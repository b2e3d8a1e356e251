/*
 * Composes the cancel button of the remove-favorite dialog. A click clears the confirmation state
 * to null without sending any removal action.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.galtezo.gods.unchained.player.ListPlayer

internal class RemoveFavoriteCancelButton(
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
) {

    @Composable
    operator fun invoke() {
        // The click lambda is remembered per state holder, so recompositions reuse the same
        // callback.
        TextButton(
            onClick = remember(removeFavoriteConfirmation) {
                {
                    removeFavoriteConfirmation.value = null
                }
            },
            content = removeFavoriteCancelButtonText
        )
    }
}
