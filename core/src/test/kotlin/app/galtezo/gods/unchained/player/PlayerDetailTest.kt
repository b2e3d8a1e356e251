/*
 * Tests player detail state through stores built on TestApp's list and detail environments.
 * Opening a detail from the player list sets the favorite and myself flags, which are also
 * tracked, and starts the stats fetches. Tabs switch by index. Matches are paged until the last
 * page and filtered by god. Winrates are refetched when the timeframe changes.
 */
package app.galtezo.gods.unchained.player

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.cardGod
import app.galtezo.gods.unchained.match.list.GodsWinrateAction
import app.galtezo.gods.unchained.match.list.MatchesListAction
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.player.list.reducer
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built here
class PlayerDetailTest {
    private val app = TestApp()
    private val owl = app.player("NightOwl")
    /**
     * A new store per call, starting on owl's detail with both flags false.
     */
    private fun detailStore() = Store(PlayerDetailState(owl, false, false), PlayerDetailState.reducer, app.detail)

    @Test
    fun openSetsTheFlagsFetchesStatsAndSwitchesTabs() {
        val vex = app.player("Vex")
        // The linked profile is owl, and vex is the only favorite.
        val me = ProfileState.Linked(PlayerDetailState(owl, false, true))
        val store = Store(PlayerListState(me, favoritePlayers = listOf(vex)), PlayerListState.reducer, app.list)
        // Reads the route on each call, so it throws unless a player detail is open.
        val detail = { (store.currentState.route as PlayerListRoute.PlayerDetail).state }
        store.send(PlayerListAction.SetNavigation(PlayerListRoute.Tag.PlayerDetail(vex)))
        assertEquals(true to false, detail().playerIsFavorite to detail().playerIsMyself)
        // The tracked its_me and its_faved parameters must match the flags on the state;
        // filterKeys drops every other parameter.
        assertEquals(mapOf("its_me" to false, "its_faved" to true), app.tracker.await("didTapPlayerDetails").filterKeys { it.startsWith("its") })
        // Opening owl replaces the route: owl is the linked profile, so myself is true, and owl is
        // not a favorite.
        store.send(PlayerListAction.SetNavigation(PlayerListRoute.Tag.PlayerDetail(owl)))
        assertEquals(false to true, detail().playerIsFavorite to detail().playerIsMyself)
        // No fetch is sent here, so opening the detail must itself start the match and winrate
        // fetches.
        store.await { detail().matchStats.matches.isNotEmpty() && detail().winrateStats.winrates is Resource.Success }

        // Tab index 1 selects winrates, and 0 selects match stats.
        store.send(PlayerListAction.PlayerDetail(PlayerDetailAction.SetNavigation(1)))
        assertEquals(PlayerDetailRoute.Winrate, detail().route)
        store.send(PlayerListAction.PlayerDetail(PlayerDetailAction.SetNavigation(0)))
        assertEquals(PlayerDetailRoute.MatchStats, detail().route)
    }

    @Test
    fun matchesPageUntilTheLastAndFilterByGod() {
        val store = detailStore()
        // Reads the match sub-state through the matchStats accessor on each call.
        val matches = { PlayerDetailState.matchStats.get(store.currentState) }
        val fetch = { store.send(PlayerDetailAction.MatchStats(MatchesListAction.FetchMatches)) }
        fetch()
        store.await { matches().matches.size == 20 && !matches().paginationState.isLoading }
        fetch()
        // The second fetch adds the 14 matches of the last page to the first 20, making 34 in all.
        store.await { matches().matches.size == 34 && !matches().paginationState.isLoading }
        assertEquals(false, matches().paginationState.canRequestNextPage)
        fetch()
        // Once no next page is allowed, a fetch does not even start loading.
        assertEquals(false, matches().paginationState.isLoading)

        store.send(PlayerDetailAction.MatchStats(MatchesListAction.ChangeGodFilter(CardGod.Magic)))
        val magic = matches().filteredMatches
        assertTrue(magic.size in 1 until 34)
        // Only matches where owl's own entry has the magic god remain.
        assertTrue(magic.all { m -> m.playerInfo.first { it.userId == owl.id }.god.cardGod == CardGod.Magic })
        // A null god filter shows all 34 matches again.
        store.send(PlayerDetailAction.MatchStats(MatchesListAction.ChangeGodFilter(null)))
        assertEquals(34, matches().filteredMatches.size)
    }

    @Test
    fun winratesFetchThenRefetchForANewTimeframe() {
        val store = detailStore()
        val winrates = { PlayerDetailState.winrateStats.get(store.currentState).winrates }
        val total = { (winrates() as? Resource.Success)?.data?.sumOf { it.total } }
        store.send(PlayerDetailAction.WinrateStats(GodsWinrateAction.FetchWinrates))
        store.await { winrates() is Resource.Success }
        // The default timeframe covers only part of the 34 matches.
        assertTrue(total()!! in 1 until 34)
        store.send(PlayerDetailAction.WinrateStats(GodsWinrateAction.ChangeTimeFrame(0)))
        // Changing the timeframe sets Loading synchronously and refetches.
        assertEquals(Resource.Loading, winrates())
        // A timeframe of 0 brings in all 34 matches and is stored on the state.
        store.await { total() == 34 }
        assertEquals(0, store.currentState.winrateStats.timeFrame)
    }
}
