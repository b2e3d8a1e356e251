/*
 * Builds the player list home page from two pieces: a top bar and a body. The top bar holds the
 * title, a link to player search and the linked profile view. The body is a lazy list of favorite
 * players plus two confirmation dialogs, one to remove a favorite and one to unlink the profile.
 * Both dialogs are driven by MutableState values that the caller owns and shares with the other
 * composables. Confirming an unlink sets snackbarMessage before it asks the scaffold to show a
 * snackbar, because PlayerListSnackbar takes its text from that state.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.topbars.TitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.navigation.NavigationLink
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.profile.ProfileAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * viewStore is used for bindings, and store is used for derived stores and navigation
 * destinations. The unlinkProfileConfirmation flag is what PlayerListPageContent checks to open
 * its unlink dialog, provided both are given the same state instance.
 */
internal class PageTopBar(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val store: Store<PlayerListState, PlayerListAction>,
    private val unlinkProfileConfirmation: MutableState<Boolean>,
    private val uriHandler: UriHandler
) {
    @Composable
    operator fun invoke() {
        // The linked profile view gets this derived store, not the full one, and its own binding
        // built from RouteTagSelector and TagToNavigationAction.
        val bindingStore = store.derived(LinkedProfileSelector)
        val binding = viewStore.binding(RouteTagSelector, TagToNavigationAction)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The actions slot invokes DiscordIcon with the UriHandler and passes along the
            // receiver of the actions lambda.
            TitleTopBar(
                title = MR.strings.bottomBar_Home.getStringResource(),
                actions = { DiscordIcon(uriHandler)(this) }
            )
            // This link gets a separate binding from the linked profile view, and pushes
            // a destination built on the plain store rather than the view store.
            NavigationLink(
                tag = PlayerListRoute.SearchPlayer,
                selection = viewStore.binding(PlayerListRouteSelector, RouteToNavigationAction),
                destination = PlayerSearchPageFactory(store),
                content = searchPlayerLinkContent
            )
            // Calling onUnlinkProfile should flip the shared flag to true through
            // ShowUnlinkProfileConfirmation, which makes PlayerListPageContent compose its unlink
            // dialog.
            PlayerListLinkedProfileView(
                store = bindingStore,
                navigationBinding = binding,
                // Kept across recompositions as long as the confirmation state is the same
                onUnlinkProfile = remember(unlinkProfileConfirmation) { ShowUnlinkProfileConfirmation(unlinkProfileConfirmation) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
            )
            // A half-dp divider, 8dp below the profile view, separates the top bar from the list.
            Divider(
                modifier = Modifier.padding(top = 8.dp),
                color = GaltezoColors.neutral60,
                thickness = 0.5.dp
            )
        }
    }

}

/**
 * Holds the state that several composables share. removeFavoriteConfirmation holds the player
 * waiting to be removed, or null when no removal dialog is open. unlinkProfileConfirmation is true
 * while the unlink dialog should be shown. snackbarMessage chooses which text the snackbar
 * renders. The scope and scaffoldState are used to launch showSnackbar, which suspends.
 */
@Suppress("UnusedReceiverParameter", "LongMethod", "CyclomaticComplexMethod", "LongParameterList")
internal class PlayerListPageContent(
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
    private val unlinkProfileConfirmation: MutableState<Boolean>,
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val store: Store<PlayerListState, PlayerListAction>,
    private val coroutineScope: CoroutineScope,
    private val snackbarMessage: MutableState<SnackbarMessage?>,
    private val scaffoldState: ScaffoldState,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // FavoritePlayersContent receives the same removeFavoriteConfirmation that gates the
        // dialog below, so the list and the dialog work through one state.
        LazyColumn(
            contentPadding = PaddingValues(top = 16.dp),
            content = FavoritePlayersContent(
                viewStore = viewStore,
                store = store,
                removeFavoriteConfirmation = removeFavoriteConfirmation,
            ),
        )
        // The dialog shows while a player is held. Writing null to the state removes the dialog on
        // the next recomposition.
        if (removeFavoriteConfirmation.value != null) {
            // Keyed on the state holder, so the same dismiss handler is reused across
            // recompositions until a different MutableState is passed in.
            val onClick = remember(removeFavoriteConfirmation) {
                RemoveFavoriteDismissAction(removeFavoriteConfirmation)
            }
            // The confirm button gets everything it needs to act and report: the view store,
            // scope, confirmation state, snackbar message and scaffold. The cancel button gets
            // only the confirmation state.
            AlertDialog(
                onDismissRequest = onClick,
                confirmButton = {
                    RemoveFavoriteButton(
                        viewStore = viewStore,
                        coroutineScope = coroutineScope,
                        removeFavoriteConfirmation = removeFavoriteConfirmation,
                        snackbarMessage = snackbarMessage,
                        scaffoldState = scaffoldState,
                    )()
                },
                dismissButton = { RemoveFavoriteCancelButton(removeFavoriteConfirmation)() },
                title = removeFavoriteTitle,
                text = removeFavoriteMessage,
                backgroundColor = Color(0xFF1E1E1E),
            )
        }
        // The unlink dialog is shown whenever the flag is true, whether it was set by the top bar
        // or by anything else holding the same state.
        if (unlinkProfileConfirmation.value) {
            val onClick = remember(unlinkProfileConfirmation) {
                DismissUnlinkProfileConfirmation(unlinkProfileConfirmation)
            }
            // Confirming runs four steps in order. It sends UnlinkProfile, closes the dialog,
            // records UnlinkedProfile and then launches showSnackbar. The message is set before
            // the launch so PlayerListSnackbar already sees UnlinkedProfile when it composes,
            // because it ignores the text passed to showSnackbar.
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
                        content = unlinkButtonText,
                    )
                },
                dismissButton = {
                    val onClick = remember(unlinkProfileConfirmation) {
                        {
                            // Cancel only clears the flag. It sends no action and sets no snackbar
                            // message.
                            unlinkProfileConfirmation.value = false
                        }
                    }
                    TextButton(
                        onClick = onClick,
                        content = cancelButtonText,
                    )
                },
                title = unlinkTitle,
                text = unlinkMessage,
                backgroundColor = Color(0xFF1E1E1E),
            )
        }
    }
}
