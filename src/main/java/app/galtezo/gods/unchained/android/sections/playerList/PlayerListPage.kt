/*
 * Shows the player list screen. PlayerListPage gets its view store through Hilt and passes it to
 * Page. Page keeps the screen's short-lived UI state in remembered holders: a pending player, an
 * unlink-dialog flag and a snackbar message. It hands these, with the store, to the Scaffold's top
 * bar, snackbar host and body. ListPlayerItemView draws one row per player and reports star taps
 * through a callback.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody

class PlayerListPage : Screen {
    @Composable
    override fun Content() {
        // hiltViewModel returns the same instance for the current ViewModelStoreOwner across
        // recompositions, so Content does not rebuild the store each time it runs.
        val viewStore = hiltViewModel<PlayerListViewStore>()

        Page(viewStore)
    }
}

/**
 * Page takes the Store interface rather than PlayerListViewStore, so any store with these state
 * and action types can drive it.
 */
@Composable
internal fun Page(store: Store<PlayerListState, PlayerListAction>) {

    // remember keeps these holders across recompositions only. Unlike rememberSaveable, they reset
    // when the activity is recreated.
    val deleteConfirmationItem = remember { mutableStateOf<ListPlayer?>(null) }
    // The same holder goes to both the top bar and the content, so a change made by either is seen
    // by the other.
    val unlinkProfileAlertOpen = remember { mutableStateOf(false) }
    val snackbarMessage = remember { mutableStateOf<SnackbarMessage?>(null) }
    // The scope is tied to this composition, so coroutines that the content launches from it are
    // cancelled when Page leaves composition.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // This padding comes from the composition local and goes only to the snackbar host. It is
    // separate from the PaddingValues that Scaffold gives its content.
    val padding = LocalInnerPadding.current
    val uriHandler = LocalUriHandler.current
    WithViewStore(store = store) {
        // Names the WithViewStore receiver so it can be passed explicitly into the slot lambdas,
        // alongside the original store.
        val viewStore = this
        // Each slot calls a builder and runs the returned lambda at once: the top bar with no
        // argument, the snackbar host with Scaffold's SnackbarHostState, and the content with its
        // PaddingValues.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                PageTopBar(
                    viewStore = viewStore,
                    store = store,
                    unlinkProfileConfirmation = unlinkProfileAlertOpen,
                    uriHandler = uriHandler
                )()
            },
            snackbarHost = {
                PlayerListSnackbarHost(
                    innerPadding = padding,
                    snackbarMessage = snackbarMessage
                )(it)
            },
            content = {
                PlayerListPageContent(
                    removeFavoriteConfirmation = deleteConfirmationItem,
                    unlinkProfileConfirmation = unlinkProfileAlertOpen,
                    viewStore = viewStore,
                    store = store,
                    coroutineScope = scope,
                    snackbarMessage = snackbarMessage,
                    scaffoldState = scaffoldState
                )(it)
            }
        )
    }
}

/**
 * Only the star icon is clickable, and tapping it passes this row's player to onRemoveFav.
 */
@Composable
internal fun ListPlayerItemView(player: ListPlayer, onRemoveFav: (ListPlayer) -> Unit) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ){
        // The divider is drawn first, so with TopStart alignment the line lies along the box's top
        // edge, under the row.
        Divider(
            color = GaltezoColors.neutral60,
            thickness = 0.5.dp
        )
        Row (
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, bottom = 16.dp, end = 8.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                tint = GaltezoColors.primary,
                modifier = Modifier.size(16.dp).clickable { onRemoveFav(player) },
            )
            // weight(1f) gives the name the width left after the fixed-size items. Single-line
            // ellipsis cuts long names so the badge and arrow stay visible.
            Text(
                text = player.username,
                modifier = Modifier.weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.sBoldBody
            )
            // For level 12 the badge reads "LVL 12". The background is set before the padding, so
            // the colour fills the padded area.
            Text(
                text = "LVL ${player.level}",
                modifier = Modifier
                    .background(
                        color = GaltezoColors.secondary,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                color = GaltezoColors.neutral100,
                style = MaterialTheme.typography.xxsBoldBody
            )
            // With a null contentDescription, accessibility services skip this icon, as they do
            // the star.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = GaltezoColors.neutral30
            )
        }
    }
}


@Preview
@Composable
private fun PlayerListPage_Preview(){
    GaltezoTheme() {
        playerListPagePreview()
    }
}
