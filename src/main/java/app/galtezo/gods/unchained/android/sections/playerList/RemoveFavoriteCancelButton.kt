package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * Composable body for the cancel button of the remove-favorite prompt.
 */
private class RemoveFavoriteCancelButton(
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
) : (Composer, Int) -> Unit {

    @Suppress("UNUSED_EXPRESSION")
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change flags report no change and the composer allows skipping.
        if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
            TextButton(
                onClick = remember(removeFavoriteConfirmation) {
                    {
                        removeFavoriteConfirmation
                            .setRemoveFavoriteConfirmation(player = null)
                    }
                },
                content = { Text("Cancel") }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
