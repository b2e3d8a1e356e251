/*
 * Builds the player search screen and the row that shows one matching player. PlayerSearchPage
 * links back navigation to a Boolean binding. When going back, it first sends Reset to the search
 * store and then pops the navigator, so the search state is cleared as the screen leaves. PageView
 * gives Page the store and an up action. Page wraps the store in a view store and lays out a
 * Scaffold whose top bar and body both receive that view store; the top bar also gets the keyboard
 * controller and focus manager. ListPlayerItemView draws one ListPlayer as a divider-topped entry
 * with name, level badge, arrow and wallets.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import cafe.adriel.voyager.navigator.LocalNavigator
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.sections.playerList.PlayerWalletsRowView
import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody

class PlayerSearchPage(
    @Transient private val store: Store<SearchPlayerState, SearchPlayerAction>,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding, {
    /**
     * Reset is sent before pop, so the store is cleared while this screen is still on the stack.
     */
    store.send(SearchPlayerAction.Reset)
    it.pop()
}) {

    @Composable
    override fun PageView() {
        val navigator = LocalNavigator.current
        // LocalNavigator.current can be null; in that case onNavigateUp does nothing.
        Page(
            store = store,
            onNavigateUp = { navigator?.let { goBack(it) } }
        )
    }
}

@Composable
@Suppress("OPT_IN_USAGE")
fun Page(store: Store<SearchPlayerState, SearchPlayerAction>, onNavigateUp: () -> Unit) {
    // Composition locals can only be read inside a composable, so both are captured here and
    // handed to PlayerSearchContent.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Inside this block, this refers to the view store built from store. The top bar gets that
    // view store, and the body gets both it and the raw store.
    WithViewStore(store) {
        Scaffold(
            topBar = { PlayerSearchContent(onNavigateUp, this, keyboardController, focusManager) },
            content = playerSearchPageContent(this, store)
        )
    }
}

@Composable
fun ListPlayerItemView(item: ListPlayer) {
    // Box stacks its children at TopStart. The thin divider is drawn along the top edge and the
    // padded column sits over it, so each item has a separator above it.
    Box(contentAlignment = Alignment.TopStart) {
        Divider(color = GaltezoColors.neutral70, thickness = 0.5.dp)
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // weight(1f) gives the name all the width left after the badge and the arrow. A
                // long name is cut to one line with an ellipsis instead of pushing them off the
                // row.
                Text(
                    text = item.username,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.sBoldBody,
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The level badge uses a literal LVL prefix rather than a string resource, so it
                // is not localised like the sheet's labels.
                Text(
                    text = "LVL ${item.level}",
                    modifier = Modifier
                        .background(
                            GaltezoColors.secondary,
                            MaterialTheme.shapes.medium
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.xxsBoldBody,
                    color = GaltezoColors.neutral100
                )
                // With no content description, accessibility services treat the arrow as
                // decoration.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = GaltezoColors.neutral30
                )
            }
            // Copy clicks on a wallet do nothing in this list, because the handler is an empty
            // lambda.
            PlayerWalletsRowView(wallets = item.wallets, onCopyWalletClicked = {}, Modifier, false)
        }
    }
}

@Composable
@Preview
private fun PlayerSearchPage_Preview() {
    GaltezoTheme {
        PlayerSearchPageComposables.previewContent()
    }
}
