/*
 * Provides HomeScreen, which hosts the home tab's Page in a navigator under a bottom sheet, and
 * tests for that page's favourites, linked-profile card, player wallets, search row and top-bar
 * link. HomeScreen holds the store the page renders, so a test can send actions to it and read
 * currentState while it finds nodes by text. Its wait helpers poll with a 10 second limit. By
 * default the store is the app's player-list store built on TestApp's app store. One test instead
 * passes its own Store over an environment whose first favourites fetch fails. Fake players come
 * from one lazily built Players instance.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.galtezo.gods.unchained.TestApp
import app.galtezo.gods.unchained.android.modules.di.AppViewModelModule
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.player.list.reducer
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.ProfileAction
import app.galtezo.gods.unchained.profile.ProfileState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.navigation.BottomSheetNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import app.galtezo.gods.unchained.player.TestApp as Players

/** The Home tab as the app shows it: its page in a navigator under the bottom sheet, on the app's real store. */
class HomeScreen(
    val compose: AndroidComposeTestRule<*, *>,
    val store: Store<PlayerListState, PlayerListAction> = AppViewModelModule.providesPlayerListStore(TestApp.appStore()),
) {
    /**
     * Navigator needs a Screen, so this wraps Page and passes in the harness's store, which lets
     * each test decide which store the page sees.
     */
    private class Tab(val store: Store<PlayerListState, PlayerListAction>) : Screen {
        @Composable
        override fun Content() = Page(store)
    }

    /**
     * Sets the whole content: theme, then the sheet navigator, then the tab. The compose rule
     * allows setContent only once per test, so this must be called once and before any node
     * lookups.
     */
    fun open() = compose.setContent {
        GaltezoTheme {
            BottomSheetNavigator(scrimColor = Color.Black, shape = RectangleShape, backgroundColor = Color.Black) {
                Navigator(Tab(store))
            }
        }
    }

    /** Opens the page with [names] as the user's favourites, loaded as the app loads them. */
    fun openWithFavourites(vararg names: String): List<ListPlayer> {
        open()
        // The fetch must succeed before any favourites are added, so the additions land on a
        // loaded list. With no names, this only loads the list.
        store.send(PlayerListAction.FetchFavoritePlayers)
        until { store.currentState.favoritePlayersLoadingState is Resource.Success }
        // Each name is resolved to a fake player and added in the order given, and the players are
        // returned in that same order.
        return names.map { player(it) }.onEach { store.send(PlayerListAction.AddPlayerToFavorites(it)) }
    }

    /**
     * Names resolve through the shared Players, so every HomeScreen in the process sees the same
     * fake players.
     */
    fun player(name: String) = players.player(name)
    /** Waits for a condition on the store; idling lets effects deliver their actions on the main looper. */
    fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }
    /**
     * Polls until at least one node carries exactly this text, and fails after 10 s.
     */
    fun await(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    fun node(text: String) = compose.onNode(hasText(text))
    /**
     * Clicks the single node with that text; no match, or more than one, fails.
     */
    fun tap(text: String) = node(text).performClick()
    /**
     * The reverse of await: waits until no node shows the text, as when a dialog or a row is
     * dismissed.
     */
    fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
    /**
     * Runs on the idle UI thread, so pending recompositions finish before back is dispatched.
     */
    fun back() = compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
    /**
     * Reads the first item of the primary clip and fails on null when nothing has been copied.
     */
    fun clipboard(): String = ApplicationProvider.getApplicationContext<Application>()
        .getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    /** A clickable image: clickable, with no text and no role (the top bar's Discord icon, a favourite's star). */
    val icon = hasClickAction() and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) and
        /**
         * Excluding any Role keeps role-bearing nodes such as buttons out of this matcher.
         */
        !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role)
    /**
     * Nodes with the Button role; the tests pick them by index.
     */
    val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    /**
     * Indeterminate progress indicators, meaning spinners that report no progress value.
     */
    val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    private companion object {
        // Built on first use and shared by every HomeScreen through the companion.
        val players by lazy { Players() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class PlayerListPageTest {
    @get:Rule val rule = PlainActivityComposeRule()

    @Test
    fun favouritesShowASpinnerThenTheErrorWithTryAgainThenTheEmptyCase() {
        // Counts favourites fetches, so only the first one fails.
        var calls = 0
        // Copies the fake environment and replaces only fetchFavoritePlayers: call 0 returns an
        // IOException failure, and later calls delegate to the original fetch.
        val env = Players().list.let { list ->
            list.copy(fetchFavoritePlayers = { if (calls++ == 0) Result.failure(IOException("offline")) else list.fetchFavoritePlayers() })
        }
        // A fresh Store over that environment, starting with the profile still loading, takes the
        // place of the app store for this test.
        val screen = HomeScreen(rule.compose, Store(PlayerListState(ProfileState.Loading), PlayerListState.reducer, env))
        with(screen) {
            open()
            node("Favorites").assertExists()
            compose.onAllNodes(spinner).assertCountEquals(2) // the favourites and the linked profile, both still loading
            // This first fetch is sent by hand and fails through the counter.
            store.send(PlayerListAction.FetchFavoritePlayers)
            await("Favorites could not be loaded.")
            // Try again sends the second fetch, which succeeds. No favourites have been added, so
            // the empty message replaces the error.
            tap("Try again")
            await("No favorite players yet.")
            node("Favorites could not be loaded.").assertDoesNotExist()
        }
    }

    @Test
    fun aFavouriteIsRemovedAfterConfirmingTheDialog_withASnackbar(): Unit = with(HomeScreen(rule.compose)) {
        openWithFavourites("Vex", "NightOwl")
        listOf("Vex", "LVL 71", "NightOwl", "LVL 42").forEach { await(it) }
        // Matches the text-less clickable image inside Vex's row. It is used for both the
        // cancelled removal and the confirmed one.
        val star = icon and hasAnyAncestor(hasText("Vex"))
        compose.onNode(star).performClick()
        node("This player will be removed from your favorites.").assertExists()
        // Closing the dialog must leave the favourite in place.
        tap("Close")
        gone("Remove from favorites?")
        node("Vex").assertExists()

        compose.onNode(star).performClick()
        // Delete confirms the removal; the snackbar, the row's disappearance and the store are
        // then checked in turn.
        tap("Delete")
        await("Vex removed from favorites.")
        gone("LVL 71")
        node("NightOwl").assertExists()
        // The store's own list must be down to NightOwl, so the removal went through the store and
        // not only the UI.
        assertEquals(listOf("NightOwl"), store.currentState.favoritePlayers.map { it.username })
    }

    @Test
    fun aFavouriteOpensItsDetail_andBackReturnsToTheList(): Unit = with(HomeScreen(rule.compose)) {
        openWithFavourites("Grimwald")
        await("Grimwald")
        tap("Grimwald")
        // This text marks the detail page as shown.
        await("Diamond (12)")
        node("Favorites").assertDoesNotExist()
        compose.onAllNodes(button)[0].performClick() // the top bar's back arrow
        await("Favorites")
        // Back clears the route, so the list is the current page again.
        assertEquals(null, store.currentState.route)
    }

    @Test
    fun theLinkedProfileCardLoadsLinksToTheLinkPageShowsTheProfileAndUnlinks(): Unit = with(HomeScreen(rule.compose)) {
        open()
        // Both loaders stay pending until their fetches are sent.
        compose.onAllNodes(spinner).assertCountEquals(2)
        // Fetching the linked profile yields the unlinked card, which offers to link one.
        store.send(PlayerListAction.Profile(ProfileAction.FetchLinkedProfile))
        await("Link your profile")
        node("Link your player profile to see your stats here.").assertExists()
        tap("Link your profile")
        await("Link profile")
        // The link page was pushed on top, and back returns to the card.
        back()
        await("Link your profile")

        val owl = player("NightOwl")
        // Links NightOwl directly through the profile action instead of through the link page.
        store.send(PlayerListAction.Profile(ProfileAction.EmptyProfile(EmptyProfileAction.LinkPlayer(owl))))
        // The card then shows the name, a summary line and the player's wallet; single() fails
        // unless the fake has exactly one wallet.
        listOf("NightOwl", "LVL 42 · 1512 · Gold", owl.wallets.single()).forEach { await(it) }
        // The unlink control is an icon found by its content description. It opens a confirm
        // dialog whose Unlink button performs the unlink.
        compose.onNode(hasContentDescription("Unlink")).performClick()
        node("Your profile will no longer be linked to this app.").assertExists()
        tap("Unlink")
        await("Profile unlinked.")
        await("Link your profile")
        node("NightOwl").assertDoesNotExist()
    }

    @Test
    fun aWalletIsCopied_andMoreThanThreeOpenTheWalletsSheet(): Unit = with(HomeScreen(rule.compose)) {
        // single() takes the one player that openWithFavourites returns.
        val tess = openWithFavourites("IronTess").single()
        tap("IronTess")
        await("+2 wallets")
        // The full row shows no copy icon; the copied wallet's check icon takes room from its text for 1.2 s.
        val text = compose.onNode(hasText(tess.wallets[0]), useUnmergedTree = true)
        val width = { text.fetchSemanticsNode().size.width }
        val before = width()
        // Freezes the compose clock so the 1.2 s window of the check icon can be stepped through
        // by hand.
        compose.mainClock.autoAdvance = false
        node(tess.wallets[0]).performClick()
        // At 600 ms the wallet is copied and the text is narrower while the icon shows.
        compose.mainClock.advanceTimeBy(600)
        assertEquals(tess.wallets[0], clipboard())
        assertTrue(width() < before)
        // At 1,600 ms in total, past the 1.2 s, the icon is gone and the width is back to its
        // earlier value.
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(before, width())
        // Restored so that the later waits can let animations run.
        compose.mainClock.autoAdvance = true
        // The fourth wallet appears only in the sheet, not on the page.
        node(tess.wallets[3]).assertDoesNotExist()

        tap("+2 wallets")
        await("Wallets")
        tess.wallets.drop(2).forEach { node(it).assertExists() } // the first two are on the page too
        // Tapping a wallet in the sheet copies it as well.
        tap(tess.wallets[3])
        assertEquals(tess.wallets[3], clipboard())
    }

    @Test
    fun theSearchRowOpensPlayerSearch_andTheDiscordIconOpensDiscord(): Unit = with(HomeScreen(rule.compose)) {
        open()
        // With no favourites loaded, the top bar's link image is the only icon match. Clicking it
        // starts an activity, whose data string is read through Robolectric's shadow of the
        // application.
        compose.onNode(icon).performClick()
        assertEquals("https://chat.example/invite", shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.dataString)
        tap("Search players")
        // The search row replaces the home page, so Favorites disappears while the search text
        // stays.
        gone("Favorites")
        node("Search players").assertExists()
    }
}
