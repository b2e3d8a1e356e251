package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.profile.ProfileAction

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.ViewStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both dialogs are driven by the state holders: a non-null player opens the remove-favorite
 * dialog, true opens the unlink dialog. The two checks are independent, so both dialogs can be
 * composed at once.
 */
@Suppress("UnusedReceiverParameter", "LongMethod", "CyclomaticComplexMethod", "LongParameterList")
private class PlayerListPageContent(
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
    private val unlinkProfileConfirmation: MutableState<Boolean>,
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val store: Store<PlayerListState, PlayerListAction>,
    private val coroutineScope: CoroutineScope,
    private val snackbarMessage: MutableState<SnackbarMessage>,
    private val scaffoldState: ScaffoldState,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LazyColumn(
            contentPadding = PaddingValues(top = 16.dp),
            content = PlayerListItems(
                viewStore = viewStore,
                store = store,
                removeFavoriteConfirmation = removeFavoriteConfirmation,
            ),
        )
        // The dialog stays composed while a player is held; setting the state back to null removes
        // it.
        if (removeFavoriteConfirmation.value != null) {
            // Keyed on the state holder, so the handler is rebuilt only when a different holder is
            // passed, not on every recomposition.
            val onClick = remember(removeFavoriteConfirmation) {
                RemoveFavoriteDismiss(removeFavoriteConfirmation)
            }
            AlertDialog(
                onDismissRequest = onClick,
                confirmButton = RemoveFavoriteConfirm(
                    viewStore = viewStore,
                    coroutineScope = coroutineScope,
                    favoriteConfirmation = removeFavoriteConfirmation,
                    snackbarMessage = snackbarMessage,
                    scaffoldState = scaffoldState,
                ),
                dismissButton = RemoveFavoriteDismissButton(removeFavoriteConfirmation),
                title = ComposableSingletons.PlayerListPageKt.lambda_8,
                text = ComposableSingletons.PlayerListPageKt.lambda_9,
                backgroundColor = Color(0xFF1E1E1E),
            )
        }
        if (unlinkProfileConfirmation.value) {
            val onClick = remember(unlinkProfileConfirmation) {
                UnlinkProfileDismiss(unlinkProfileConfirmation)
            }
            // On confirm, the unlink action is sent first, then the dialog closes, then the
            // message is set before the snackbar is launched. showSnackbar suspends until the
            // snackbar is dismissed, so it runs in coroutineScope rather than in the click
            // handler.
            AlertDialog(
                onDismissRequest = onClick,
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewStore.send(PlayerListAction.Profile(ProfileAction.UnlinkProfile))
                            unlinkProfileConfirmation.value = false
                            snackbarMessage.value = SnackbarMessage.UnlinkedProfile
                            coroutineScope.launch { scaffoldState.snackbarHostState.showSnackbar("") }
                        },
                        content = ComposableSingletons.PlayerListPageKt.lambda_10,
                    )
                },
                dismissButton = {
                    val onClick = remember(unlinkProfileConfirmation) {
                        {
                            // Dismissing only clears the flag and sends nothing to the store, so
                            // the profile stays linked.
                            unlinkProfileConfirmation.value = false
                        }
                    }
                    TextButton(
                        onClick = onClick,
                        content = ComposableSingletons.PlayerListPageKt.lambda_11,
                    )
                },
                title = ComposableSingletons.PlayerListPageKt.lambda_12,
                text = ComposableSingletons.PlayerListPageKt.lambda_13,
                backgroundColor = Color(0xFF1E1E1E),
            )
        }
    }
}
