package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.compose.architecture.ViewStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RemoveFavoriteButton(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val coroutineScope: CoroutineScope,
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
    private val snackbarMessage: MutableState<SnackbarMessage?>,
    private val scaffoldState: ScaffoldState
) : (Composer, Int) -> Unit {

    /**
     * Composable body for the confirm button of the remove-favorite prompt.
     */
    @Suppress("UNUSED_EXPRESSION", "ComplexMethod")
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when the change flags report no change and the composer allows
        // skipping. Otherwise the button is emitted again.
        if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
            // Clicking requires a pending player, because both `!!` reads throw if the
            // confirmation is null. The player is read before the confirmation is cleared, so it
            // is still available for the snackbar message.
            TextButton(
                onClick = {
                    viewStore.send(
                        PlayerListAction.RemovePlayerFromFavorites(
                            removeFavoriteConfirmation.value!!
                        )
                    )
                    val removedPlayer = removeFavoriteConfirmation.value
                    removeFavoriteConfirmation.setRemoveFavoriteConfirmation(player = null)
                    snackbarMessage.setSnackbarMessage(
                        SnackbarMessage.RemovedFromFavorites(removedPlayer!!)
                    )
                    coroutineScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                        // coroutine scope instead of the click handler.
                        scaffoldState.snackbarHostState.showSnackbar("")
                    }
                },
                content = { Text("Remove") }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
