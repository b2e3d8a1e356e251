/*
 * Hosts the profile player search as a back-navigable screen. SearchProfilePage reads the
 * navigator and passes Page two callbacks, each of which pops back when a navigator exists. Page
 * subscribes to the store through WithViewStore. It fills a Scaffold with a top bar and a body
 * built from the view store, the keyboard and focus controllers and the inherited inner padding.
 * PlayerSearchResultView draws one player row with name, level badge, wallets and a trailing
 * arrow, and a preview renders sample content in the app theme.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState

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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.android.modules.extensions.copyTextToClipboard
import app.galtezo.gods.unchained.android.sections.playerList.PlayerWalletsRowView
import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody

class SearchProfilePage(@Transient private val store: Store<EmptyProfileState, EmptyProfileAction>, @Transient private val navBinding: Binding<Boolean>): BackNavigationBindingScreen(navBinding) {

    @Composable
    override fun PageView() {
        // LocalNavigator.current can be null, for example outside a Navigator, and then both
        // callbacks below do nothing.
        val navigator = LocalNavigator.current

        // Linking a player and navigating up take the same path here, since both just call goBack
        // on the navigator.
        Page(
            store = store,
            onNavigateUp = {
                navigator?.let { nav ->
                    goBack(nav)
                }
            },
            onLinkPlayer = {
                navigator?.let { nav ->
                    goBack(nav)
                }
            }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun Page(
    store: Store<EmptyProfileState, EmptyProfileAction>,
    onNavigateUp: () -> Unit,
    onLinkPlayer: () -> Unit
) {
    // These locals are read in Page's own composable scope, before WithViewStore, and captured by
    // the Scaffold slots. The keyboard controller may be null.
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    val innerPadding = LocalInnerPadding.current

    WithViewStore(store) {
        // In both Scaffold slots `this` is the WithViewStore receiver, because neither slot lambda
        // has a receiver of its own. SearchProfilePageContent takes its padding from
        // LocalInnerPadding rather than from the slot's parameter.
        Scaffold(
            topBar = { SearchProfileContent(onNavigateUp, this, keyboard, focus)() },
            content = { SearchProfilePageContent(this, onLinkPlayer, innerPadding)(it) }
        )
    }
}

/**
 * Draws a single search result with no click handling of its own, so size and any tap behaviour
 * come from the caller's modifier on the outer Box.
 */
@Composable
internal fun PlayerSearchResultView(
    player: ListPlayer,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Because it is aligned to the Box's bottom, the divider sits under the row as a separator
        // without taking space inside the Row's layout.
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = GaltezoColors.neutral70
        )
        // Padding is 16dp top, bottom and start but only 8dp at the end, which keeps the trailing
        // arrow nearer the edge.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) gives the text column all the width the fixed 24dp arrow leaves, so the
            // arrow stays pinned at the row's end.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A long username is weighted and capped at one ellipsized line, so it shrinks
                    // instead of pushing the level badge out. A name wider than its space ends in
                    // an ellipsis.
                    Text(
                        text = player.username,
                        color = Color.White,
                        style = MaterialTheme.typography.sBoldBody,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // background comes before padding in the chain, so the small-shape fill also
                    // covers the 8dp by 4dp padding around a label such as "LVL 12".
                    Text(
                        text = "LVL ${player.level}",
                        style = MaterialTheme.typography.xxsBoldBody,
                        color = GaltezoColors.neutral100,
                        modifier = Modifier
                            .background(GaltezoColors.secondary, MaterialTheme.shapes.small)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
                // The handler would copy a wallet, but copying is off here, so a tap does nothing
                PlayerWalletsRowView(
                    wallets = player.wallets,
                    onCopyWalletClicked = { it.copyTextToClipboard(context) },
                    canCopyWallets = false
                )
            }
            // contentDescription is null, so accessibility services treat the arrow as decorative.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = GaltezoColors.neutral30
            )
        }
    }
}

/**
 * Preview only, rendering previewContent inside GaltezoTheme so the design-system colours and
 * typography apply.
 */
@Preview
@Composable
private fun SearchProfilePage_Preview() {
    GaltezoTheme {
        SearchProfileComposables.PageComposables.previewContent()
    }
}
