/*
 * Builds a new set of repositories and production environments over one HTTP client aimed at
 * TestBackend.baseUrl, and adds two waiting helpers for tests. The detail environment is built
 * once and passed to the profile, search and list environments, and the same RecordingTracker goes
 * to all three, so events from any feature land in one recording. await and awaitServer both give
 * awaitValue a reader and a condition: one reads a store's currentState, the other runs a
 * suspending server call on each read.
 */
package app.galtezo.gods.unchained.player

import app.galtezo.gods.unchained.RecordingTracker
import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.awaitValue
import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment
import app.galtezo.gods.unchained.match.list.MatchesListEnvironment
import app.galtezo.gods.unchained.match.list.production
import app.galtezo.gods.unchained.matches.data.MatchesRemoteDatasource
import app.galtezo.gods.unchained.matches.data.MatchesRepository
import app.galtezo.gods.unchained.player.data.PlayerRemoteDatasource
import app.galtezo.gods.unchained.player.data.PlayerRepository
import app.galtezo.gods.unchained.player.list.PlayerListEnvironment
import app.galtezo.gods.unchained.player.list.SearchPlayerEnvironment
import app.galtezo.gods.unchained.player.list.production
import app.galtezo.gods.unchained.profile.EmptyProfileEnvironment
import app.galtezo.gods.unchained.profile.ProfileEnvironment
import app.galtezo.gods.unchained.profile.data.ProfileRemoteDatasource
import app.galtezo.gods.unchained.profile.data.ProfileRepository
import app.galtezo.gods.unchained.profile.production
import com.galtezo.mgframework.architecture.Store
import kotlinx.coroutines.runBlocking

/** The repositories and production environments, wired as the app's MainModule does, for one new user of the stand-in. */
class TestApp {
    private val client = TestBackend.httpClient()
    val players = PlayerRepository(PlayerRemoteDatasource(client, TestBackend.baseUrl))
    val matches = MatchesRepository(MatchesRemoteDatasource(client, TestBackend.baseUrl))
    /**
     * ProfileRemoteDatasource takes the base URL before the client, the reverse of the two
     * datasources above.
     */
    val profiles = ProfileRepository(ProfileRemoteDatasource(TestBackend.baseUrl, client))
    val tracker = RecordingTracker()
    val detail = PlayerDetailEnvironment.production(
        MatchesListEnvironment.production(matches), GodsWinrateEnvironment.production(matches))
    val profile = ProfileEnvironment.production(profiles, EmptyProfileEnvironment.production(players), detail, tracker, "funnel")
    val search = SearchPlayerEnvironment.production(players, detail, tracker)
    val list = PlayerListEnvironment.production(players, search, detail, profile, tracker, "funnel")

    /**
     * Searches by the name, then keeps only the result whose username equals it exactly, since
     * search also returns partial matches; throws if the request fails or no result matches
     * exactly.
     */
    fun player(name: String): ListPlayer =
        runBlocking { players.searchPlayerByUsername(name).getOrThrow() }.first { it.username == name }
}

fun <S> Store<S, *>.await(condition: (S) -> Boolean): S = awaitValue({ currentState }, condition)

/**
 * runBlocking inside the reader makes every check a new blocking call, so the condition sees the
 * server's latest answer each time.
 */
fun <T> awaitServer(get: suspend () -> T, condition: (T) -> Boolean): T = awaitValue({ runBlocking { get() } }, condition)
