/*
 * Exercises the search part of the player list through a Store over the production environment.
 * The tests cover debounced typing, result order, recent searches, clearing the query, opening a
 * result's detail, resetting, and tracking a player who has no wallets. type sends a QueryChanged
 * and then sleeps. awaitNames waits for a Success result and returns its usernames, so tests wait
 * on state rather than guessing at debounce timing.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.TestApp
import app.galtezo.gods.unchained.player.await
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built here
class SearchPlayerTest {
    private val app = TestApp()
    private val store = Store(PlayerListState(ProfileState.Loading), PlayerListState.reducer, app.list)
    /**
     * A getter, so each read sees the store's current search state.
     */
    private val search get() = store.currentState.searchPlayerState
    // Keys come 50 ms apart, well inside the 300 ms debounce (the search subscribes on the io scheduler, so a
    // cancel sent within the same instant could miss it).
    private fun type(query: String) {
        store.send(PlayerListAction.SearchPlayer(SearchPlayerAction.QueryChanged(query)))
        Thread.sleep(50)
    }
    private fun awaitNames() = store.await { it.searchPlayerState.results is Resource.Success }
        .searchPlayerState.results.let { (it as Resource.Success).data.map { p -> p.username } }

    @Test
    fun typingSearchesTheLastQuerySortedByLevelAndKeepsRecents() {
        // Four keys 50 ms apart span 150 ms, inside the debounce, so only "night" is searched.
        // Right after typing, the results are already Loading.
        listOf("n", "ni", "nig", "night").forEach(::type)
        assertEquals(Resource.Loading, search.results)
        assertEquals(listOf("NightOwl", "nightshade_99"), awaitNames())
        type("nightO")
        // Once the next query is typed, both results of the "night" search are in recentSearches.
        assertEquals(listOf("NightOwl", "nightshade_99"), search.recentSearches.map { it.username })
        // The narrower query "nightO" leaves only NightOwl.
        assertEquals(listOf("NightOwl"), awaitNames())
        type("nightOw")
        // Still two entries after a search that found only NightOwl again, so seeing a player
        // again does not grow the list.
        assertEquals(2, search.recentSearches.size)
    }

    @Test
    fun clearingTheQueryCancelsTheSearch() {
        type("vex")
        // A query of only spaces is stored as "" and sets results to Idle at once.
        type("  ")
        assertEquals("" to Resource.Idle, search.query to search.results)
        // The 800 ms sleep passes the 300 ms debounce, and draining the main looper lets any late
        // result land. Still being Idle shows the "vex" search was cancelled.
        Thread.sleep(800)
        ShadowLooper.idleMainLooper()
        assertEquals(Resource.Idle, search.results)
    }

    @Test
    fun openAResultThenResetOnLeaving() {
        store.send(PlayerListAction.SetNavigation(PlayerListRoute.Tag.SearchPlayer))
        type("Vex")
        awaitNames()
        // single() also asserts that "Vex" matched exactly one player.
        val vex = (search.results as Resource.Success).data.single()
        store.send(PlayerListAction.SearchPlayer(SearchPlayerAction.SetNavigation(SearchPlayerRoute.Tag.PlayerDetail(vex))))
        val detail = { (search.route as SearchPlayerRoute.PlayerDetail).state }
        assertEquals(vex to false, detail().player to detail().playerIsFavorite)
        // Waits for the match stats that the detail's effect loads.
        store.await { detail().matchStats.matches.isNotEmpty() }
        // Opening a detail is tracked with the player's id.
        assertEquals(vex.id, app.tracker.await("didTapPlayerDetails")["player_id"])

        // Closes the detail, resets search, then clears the list route. Afterwards the search
        // state equals a default PartialSearchPlayerState and the list has no route.
        store.send(PlayerListAction.SearchPlayer(SearchPlayerAction.SetNavigation(null)))
        store.send(PlayerListAction.SearchPlayer(SearchPlayerAction.Reset))
        store.send(PlayerListAction.SetNavigation(null))
        assertEquals(PartialSearchPlayerState(), store.currentState.searchPlayerState)
        assertEquals(null, store.currentState.route)
    }

    @Test
    fun openingAPlayerWithoutWalletsIsTrackedWithoutAnAddress() {
        val noWallets = app.player("Vex").copy(wallets = emptyList())
        store.send(PlayerListAction.SearchPlayer(SearchPlayerAction.SetNavigation(SearchPlayerRoute.Tag.PlayerDetail(noWallets))))
        // Map lookup gives null whether the key is absent or stored as null; either passes.
        assertEquals(null, app.tracker.await("didTapPlayerDetails")["wallet_address"])
    }
}
