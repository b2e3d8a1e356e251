/*
 * Clears the remove-favorite confirmation state to null as a no-argument callback, which drops the
 * pending removal without sending any action.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.MutableState

import app.galtezo.gods.unchained.player.ListPlayer

internal class RemoveFavoriteDismissAction(
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
) : () -> Unit {

    override fun invoke() {
        removeFavoriteConfirmation.value = null
    }
}
