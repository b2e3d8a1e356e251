/*
 * Tests the player detail page reached from the home tab's favourites, reusing HomeScreen and its
 * store. Each test opens a favourite's detail, then reads the nested PlayerDetail state through
 * the detail property, so it checks that taps, swipes and scrolls reach the store and not only the
 * UI. The expected matches and win rates come from a separate TestApp queried with runBlocking.
 * The page is compared with what the fake data returns for the same player.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import app.galtezo.gods.unchained.android.sections.playerList.HomeScreen
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.PlayerDetailRoute
import app.galtezo.gods.unchained.player.TestApp
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.ProfileAction
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class PlayerDetailPageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    private val screen = HomeScreen(rule.compose)
    /**
     * A second fake app, used only to fetch expected data; the page itself loads through
     * HomeScreen's store.
     */
    private val server = TestApp()
    /**
     * Read afresh on every access, and it fails with a cast error when the current route is not
     * the player detail.
     */
    private val detail get() = (screen.store.currentState.route as PlayerListRoute.PlayerDetail).state

    /**
     * Opens one favourite's detail and waits for its Last updated line, which marks the page as
     * loaded.
     */
    private fun openDetailOf(name: String) = with(screen) {
        openWithFavourites(name)
        tap(name)
        await("Last updated")
    }

    @Test
    fun theHeaderShowsThePlayer_andTheStarAddsAndRemovesTheFavourite(): Unit = with(screen) {
        openDetailOf("NightOwl")
        val owl = detail.player
        listOf("LVL 42", "Gold (9)", owl.wallets.single(), "Matches", "Win rate").forEach { node(it).assertExists() }
        // The second Button-role node, since the first is the back arrow. It is a lambda so each
        // call looks the node up again after recomposition.
        val star = { compose.onAllNodes(button)[1] }
        star().performClick()
        // The first click clears the flag and empties the store's favourites; the second click
        // adds the same player back.
        assertEquals(false, detail.playerIsFavorite)
        assertEquals(emptyList<Any>(), store.currentState.favoritePlayers)
        star().performClick()
        assertEquals(listOf(owl), store.currentState.favoritePlayers)

        // On one's own profile there is no star: only the back arrow.
        back()
        await("Favorites")
        // Links NightOwl as the user's own profile, so opening it from the profile card shows a
        // detail with only the back arrow.
        store.send(PlayerListAction.Profile(ProfileAction.EmptyProfile(EmptyProfileAction.LinkPlayer(owl))))
        await("LVL 42 · 1512 · Gold")
        tap("LVL 42 · 1512 · Gold")
        await("Last updated")
        compose.onAllNodes(button).assertCountEquals(1)
    }

    @Test
    fun tabsAndPagerMoveTogether(): Unit = with(screen) {
        openDetailOf("NightOwl")
        tap("Win rate")
        await("Last week")
        // Tapping a tab sets the detail route.
        assertEquals(PlayerDetailRoute.Winrate, detail.route)
        // onNode requires this to be the only horizontally scrolling node, which is the pager.
        val pager = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        pager.performTouchInput { swipeRight() }
        // Swiping right moves back to MatchStats, and the route follows the pager.
        until { detail.route == PlayerDetailRoute.MatchStats }
        await("All gods")
        pager.performTouchInput { swipeLeft() }
        until { detail.route == PlayerDetailRoute.Winrate }
    }

    @Test
    fun matchesShowTheirRowsLoadMoreOnScroll_andFilterByGod(): Unit = with(screen) {
        openDetailOf("NightOwl")
        val id = detail.player.id
        // The expected matches, fetched from the separate fake app. The page must end up holding
        // the same ids in the same order.
        val all = runBlocking { server.matches.getMatchesForPlayer(id, 0, 40).getOrThrow() }
        val first = all.first()
        listOf(first.timestamps.timeElapsed, first.result.name, "${first.totalRounds} turns").forEach { await(it) }
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // Swipes up at most 30 times and skips once every match is loaded, so scrolling near the
        // end triggers the next load.
        repeat(30) { if (detail.matchStats.matches.size < all.size) list.performTouchInput { swipeUp() } }
        until { detail.matchStats.matches.size == all.size }
        list.performScrollToNode(hasText(all.last().timestamps.timeElapsed))
        // Ids and order must match exactly, so pages must be appended with no duplicates or gaps.
        assertEquals(all.map { it.id }, detail.matchStats.matches.map { it.id })

        list.performScrollToNode(hasText("All gods"))
        tap("All gods")
        await("Gods")
        tap("Magic")
        await("Magic")
        assertEquals(CardGod.Magic, detail.matchStats.godFilter)
        // Unselecting Magic and choosing War leaves no matches for this player, and Clear all
        // restores the All gods chip.
        tap("Magic")
        tap("War")
        await("Nothing matches these filters.")
        tap("Clear all")
        await("All gods")
    }

    @Test
    fun winratesShowEachGod_andAnotherTimeframeRefetches(): Unit = with(screen) {
        openDetailOf("NightOwl")
        val id = detail.player.id
        // Expected win rates fetched with 7 and with 0, whose results the Last week default and
        // the All time choice must show.
        val (week, all) = listOf(7, 0).map { days -> runBlocking { server.matches.getGodsWinratesForPlayer(id, days).getOrThrow() } }
        tap("Win rate")
        // Each god of the weekly set shows its id with an initial capital, then its wins and its
        // losses.
        week.forEach { listOf(it.god.id.replaceFirstChar(Char::uppercase), "${it.wins}W", "${it.losses}L").forEach(::await) }
        tap("Last week")
        await("Timeframe")
        tap("All time")
        // The whole Resource is compared, so the refetch must have finished with exactly the
        // all-time data.
        until { detail.winrateStats.winrates == Resource.Success(all) }
        all.forEach { listOf("${it.wins}W", "${it.losses}L").forEach(::await) }
        node("All time").assertExists()
    }

    @Test
    fun aPlayerTheServerHasNoMatchesForShowsTheEmptyCases(): Unit = with(screen) {
        // No names are given, so this only loads the empty favourites list.
        openWithFavourites()
        // Adds, through the store, a player the fake data has no matches or win rates for.
        store.send(PlayerListAction.AddPlayerToFavorites(FakeListPlayerObjectMother.oneWalletUser))
        tap("Sample Player")
        await("No matches found.")
        tap("Win rate")
        await("No win rates yet.")
    }
}
