/*
 * Test helpers: showHome builds the home tab the way the app does, and the other extension
 * functions find, tap and wait on nodes by text. showHome creates the player-list view store in
 * its own ViewModelStoreOwner before any content is set. It then starts auth token observation on
 * the app store and blocks until the profile is empty. Only after that does it compose the tab
 * with that owner and a lifecycle provider that supplies nothing. The wait helpers poll for up to
 * 10 seconds, and click and top act on the first match.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.android.modules.di.AppViewModelModule
import app.galtezo.gods.unchained.android.sections.playerList.PlayerListTab
import app.galtezo.gods.unchained.android.sections.playerList.PlayerListViewStore
import app.galtezo.gods.unchained.player.await
import app.galtezo.gods.unchained.profile.ProfileState
import cafe.adriel.voyager.core.lifecycle.LocalNavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.NavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleContentProvider
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.navigation.BottomSheetNavigator
import com.galtezo.mgframework.features.auth.core.AuthAction

/**
 * The home tab as the app shows it: the player-list view store is the one Hilt hands out
 * (AppViewModelModule on the app's store), under the sheet navigator RootPage provides. The
 * profile is loaded as on sign-in (MainActivity starts observing the token).
 */
fun ComposeContentTestRule.showHome(app: Store<AppState, AppAction>) {
    // A fresh ViewModelStore on each call, so each test gets its own view store.
    val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
    // Any later request for PlayerListViewStore from this owner returns this instance, which is
    // built on the given app store.
    ViewModelProvider(owner, viewModelFactory { initializer { PlayerListViewStore(AppViewModelModule.providesPlayerListStore(app)) } })
        .get(PlayerListViewStore::class.java)
    app.send(AppAction.Auth(AuthAction.StartObservingAuthToken))
    // Blocks until the profile state is Empty, so the page opens with the profile already
    // resolved.
    app.await { it.profile is ProfileState.Empty }
    setContent {
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides owner,
            LocalNavigatorScreenLifecycleProvider provides object : NavigatorScreenLifecycleProvider {
                // Supplies no lifecycle content for any screen.
                override fun provide(screen: Screen) = emptyList<ScreenLifecycleContentProvider>()
            },
        ) {
            // The tab's content is called directly inside the same sheet navigator setup.
            BottomSheetNavigator(scrimColor = Color.Black, shape = RectangleShape, backgroundColor = Color.DarkGray) { PlayerListTab.Content() }
        }
    }
}

/**
 * Waits for each text in turn, each with its own 10 s limit.
 */
fun ComposeContentTestRule.waitFor(vararg texts: String) = texts.forEach { text ->
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Clicks the first match, so a text shown in more than one place does not fail the lookup.
 */
fun ComposeContentTestRule.click(text: String) = onAllNodesWithText(text).onFirst().performClick()

/**
 * The editable text field; fails if there are none or several.
 */
fun ComposeContentTestRule.field() = onNode(hasSetTextAction())

fun ComposeContentTestRule.spinner() =
    onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))

/**
 * Top edge of the first match in root coordinates, used to compare where texts sit.
 */
fun ComposeContentTestRule.top(text: String) = onAllNodesWithText(text).onFirst().fetchSemanticsNode().boundsInRoot.top

/**
 * Needs a ComponentActivity rule for its back dispatcher, and dispatches on the idle UI thread.
 */
fun AndroidComposeTestRule<*, ComponentActivity>.back() = runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }

/**
 * Waits until no node shows the text, and fails after 10 s.
 */
fun ComposeContentTestRule.gone(text: String) = waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
