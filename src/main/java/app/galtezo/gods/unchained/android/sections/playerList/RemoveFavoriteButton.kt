/*
 * Composes the confirm button of the remove-favorite dialog. A click sends a removal action for
 * the player held in the confirmation state and then clears that state to null. It also stores a
 * snackbar message naming the removed player and shows the snackbar from a coroutine.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.compose.architecture.ViewStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveFavoriteButton(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val coroutineScope: CoroutineScope,
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
    private val snackbarMessage: MutableState<SnackbarMessage?>,
    private val scaffoldState: ScaffoldState
) {

    @Composable
    operator fun invoke() {
        // The player is read before the state is cleared, because clearing first would leave
        // nothing to send or to name in the message. A click therefore requires the confirmation
        // state to hold a player.
        TextButton(
            onClick = {
                viewStore.send(
                    PlayerListAction.RemovePlayerFromFavorites(
                        removeFavoriteConfirmation.value!!
                    )
                )
                val removedPlayer = removeFavoriteConfirmation.value
                removeFavoriteConfirmation.value = null
                snackbarMessage.value = SnackbarMessage.RemovedFromFavorites(removedPlayer!!)
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                    // coroutine scope rather than blocking the click handler.
                    scaffoldState.snackbarHostState.showSnackbar("")
                }
            },
            content = removeFavoriteButtonText
        )
    }
}
