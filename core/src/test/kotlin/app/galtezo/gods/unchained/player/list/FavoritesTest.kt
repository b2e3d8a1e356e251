/*
 * Drives PlayerListState.reducer in a real Store with the production list environment to check
 * favourites. The tests cover a failed fetch followed by a successful retry, adding and removing
 * from the list, and adding from a detail opened on the list, then removing from a detail opened
 * inside search. Each test reads favouritePlayers right after send, so it relies on the reducer
 * updating them before any effect runs. It then waits with awaitServerFavorites for the server
 * write and with the tracker for the analytics event.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.TestApp
import app.galtezo.gods.unchained.player.await
import app.galtezo.gods.unchained.player.awaitServer
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built here
class FavoritesTest {
    private val app = TestApp()
    /**
     * Resolved once per test instance by a blocking search, before any test body runs.
     */
    private val vex = app.player("Vex")
    private fun store(env: PlayerListEnvironment = app.list) =
        Store(PlayerListState(ProfileState.Loading), PlayerListState.reducer, env)
    /**
     * Keeps asking the server for favourite ids until the list equals ids, order included.
     */
    private fun awaitServerFavorites(ids: List<String>) =
        awaitServer({ app.players.getFavoritePlayers().getOrThrow().map { it.id } }) { it == ids }

    @Test
    fun fetchFailsThenRetrySucceeds() {
        // Seeds the server directly, without going through the store.
        runBlocking { app.players.addPlayerToFavorites(vex.id) }
        var calls = 0
        // The first call returns an IOException failure; later calls delegate to the real fetch.
        // So calls goes 0 to failure, then 1 to the server's list.
        val store = store(app.list.copy(fetchFavoritePlayers = {
            if (calls++ == 0) Result.failure(IOException("offline")) else app.list.fetchFavoritePlayers()
        }))
        store.send(PlayerListAction.FetchFavoritePlayers)
        // Waiting for Error before sending again makes the second send a retry rather than a
        // request overlapping the first.
        store.await { it.favoritePlayersLoadingState is Resource.Error }
        store.send(PlayerListAction.FetchFavoritePlayers)
        val state = store.await { it.favoritePlayersLoadingState is Resource.Success }
        assertEquals(listOf(vex.id), state.favoritePlayers.map { it.id })
    }

    @Test
    fun addAndRemoveFromTheList() {
        val store = store()
        store.send(PlayerListAction.AddPlayerToFavorites(vex))
        // Checked at once, with no wait, because the list changes in the reducer.
        assertEquals(listOf(vex), store.currentState.favoritePlayers)
        awaitServerFavorites(listOf(vex.id))
        store.send(PlayerListAction.RemovePlayerFromFavorites(vex))
        assertEquals(emptyList<String>(), store.currentState.favoritePlayers)
        awaitServerFavorites(emptyList())
        // The event's counts follow the list size: 1 after adding Vex to an empty list, 0 after
        // removing him.
        assertEquals(1, app.tracker.await("didFavPlayer")["fav_count_after_addition"])
        assertEquals(0, app.tracker.await("didRemoveFavPlayer")["fav_count_after_removal"])
    }

    @Test
    fun addFromTheDetailAndRemoveFromASearchResultsDetail() {
        val store = store()
        store.send(PlayerListAction.SetNavigation(PlayerListRoute.Tag.PlayerDetail(vex)))
        store.send(PlayerListAction.PlayerDetail(PlayerDetailAction.AddPlayerToFavorites(vex)))
        // An action sent to the list's detail child also updates the parent's favouritePlayers.
        assertEquals(true, (store.currentState.route as PlayerListRoute.PlayerDetail).state.playerIsFavorite)
        assertEquals(listOf(vex), store.currentState.favoritePlayers)
        awaitServerFavorites(listOf(vex.id))

        // Wraps search actions in the list action, the path by which search actions reach the list
        // store.
        val fromSearch = { a: SearchPlayerAction -> store.send(PlayerListAction.SearchPlayer(a)) }
        fromSearch(SearchPlayerAction.SetNavigation(SearchPlayerRoute.Tag.PlayerDetail(vex)))
        // A lambda, so each call reads the current state rather than a snapshot.
        val route = { store.currentState.searchPlayerState.route as SearchPlayerRoute.PlayerDetail }
        // The search detail for the same player starts as favourite, because of the add made from
        // the list detail.
        assertEquals(true, route().state.playerIsFavorite)
        fromSearch(SearchPlayerAction.PlayerDetail(PlayerDetailAction.RemovePlayerFromFavorites(vex)))
        assertEquals(false, route().state.playerIsFavorite)
        assertEquals(emptyList<String>(), store.currentState.favoritePlayers)
        awaitServerFavorites(emptyList())
        app.tracker.await("didRemoveFavPlayer")
        // Exactly one add and one remove event, in that order, among the names ending in
        // FavPlayer.
        assertEquals(listOf("didFavPlayer", "didRemoveFavPlayer"), app.tracker.names().filter { it.endsWith("FavPlayer") })
    }
}
