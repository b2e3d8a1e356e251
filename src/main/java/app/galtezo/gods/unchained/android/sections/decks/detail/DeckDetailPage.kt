/*
 * Assembles the deck detail screen. DeckDetailPage unwraps its nullable-state store through
 * IfStore and calls Page, which lays out a Scaffold with a top bar, a snackbar host and the detail
 * content. The composable values at the top are reusable pieces for a lazy list plus the god power
 * title. Page creates the clipboard manager, coroutine scope and scaffold state once and hands
 * them, with the inner padding, to the scaffold content.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import cafe.adriel.voyager.navigator.LocalNavigator
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.IfStore
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen
import kotlin.jvm.Transient

/**
 * 1dp separator painted Neutral70. descriptionDivider is identical, so a style change here must
 * also be made there.
 */
internal val headerDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(1.dp).background(color = GaltezoColors.neutral70))
}

/**
 * Same separator as headerDivider.
 */
internal val descriptionDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(1.dp).background(color = GaltezoColors.neutral70))
}

/**
 * Wraps DeckDetailGodPowersHeader as a lazy list item so it can be passed where a LazyItemScope
 * block is expected.
 */
internal val godPowersHeaderItem: @Composable LazyItemScope.() -> Unit = {
    DeckDetailGodPowersHeader()
}

// Loading row: a progress indicator centered across the full width.
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * This item has zero width and adds no visible content to the list.
 */
internal val emptySpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(0.dp))
}

/**
 * The god power heading is white mHeader text with 8dp of padding on both sides.
 */
internal val godPowerTitle: @Composable () -> Unit = {
    Text(
        text = getStringResource(MR.strings.DeckDetail_GodPower),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = Color.White,
        style = MaterialTheme.typography.mHeader,
    )
}

/**
 * Deck detail screen: the top bar with the copy action, the detail list and the copy-code snackbar.
 */
@Composable
fun Page(store: Store<DeckDetailState, DeckDetailAction>, onNavigateUp: () -> Unit) {
    // The clipboard manager, coroutine scope and scaffold state are read or remembered here,
    // outside WithViewStore. They are then passed explicitly into the scaffold content.
    val clipboardManager = LocalClipboardManager.current
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val innerPadding = LocalInnerPadding.current
    // Everything inside this block runs with the receiver WithViewStore provides. That receiver is
    // passed on to TopBarContent and DeckDetailScaffoldContent as this.
    WithViewStore(store) {
        // TopBarContent, SnackbarHostContent and DeckDetailScaffoldContent each return a
        // composable that is invoked immediately. The snackbar host receives the Scaffold's
        // SnackbarHostState, and the content receives the Scaffold's PaddingValues.
        Scaffold(
            topBar = { TopBarContent(onNavigateUp, this)() },
            snackbarHost = { SnackbarHostContent(innerPadding)(it) },
            scaffoldState = scaffoldState,
            content = { DeckDetailScaffoldContent(this, innerPadding, clipboardManager, coroutineScope, scaffoldState)(it) }
        )
    }
}

class DeckDetailPage(
  private val store: Store<DeckDetailState?, DeckDetailAction>,
  @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
  @Composable
  override fun PageView() {
    // LocalNavigator can be null. In that case the back callback passed to Page does nothing.
    val navigator = LocalNavigator.current
    IfStore(store) {
      // Page's onNavigateUp calls goBack with the current navigator.
      Page(it, { navigator?.let { nav -> goBack(nav) } })
    }
  }
}
