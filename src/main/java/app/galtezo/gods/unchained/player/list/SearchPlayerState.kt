/*
 * Holds the player-search state and the reducer that drives it. Typing moves loaded results into
 * recent searches, then either clears the search or starts a debounced fetch whose outcome comes
 * back as success or error actions. Picking a player opens a detail route, starts its stats
 * fetches and logs the tap, and a pulled-back reducer handles the detail actions against that
 * route's state.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.profile.ProfileState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.utils.Resource
import app.galtezo.gods.unchained.match.list.GodsWinrateAction
import app.galtezo.gods.unchained.match.list.MatchesListAction
import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.data.PlayerRepository
import app.galtezo.gods.unchained.player.reducer
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.architecture.cancel
import com.galtezo.mgframework.architecture.debounce
import com.galtezo.mgframework.architecture.eraseToEffect
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider
import kotlinx.coroutines.delay

/**
 * route is the part the nested detail reducer reads and writes through the lens below, and null
 * means no detail screen is open.
 */
data class SearchPlayerState(
    val favoritePlayers: List<ListPlayer>,
    val linkedProfile: ProfileState,
    val query: String = "",
    val results: Resource<List<ListPlayer>> = Resource.Idle,
    val recentSearches: List<ListPlayer> = listOf(),
    val route: SearchPlayerRoute? = null,
) {
    /**
     * Keeps only the search-owned fields and leaves out favoritePlayers and linkedProfile.
     */
    fun toPartialState() = PartialSearchPlayerState(
        query = query,
        results = results,
        recentSearches = recentSearches,
        route = route
    )

    companion object {
        val route get() = Lens<SearchPlayerState, SearchPlayerRoute?>(
            get = { it.route },
            set = { state, route -> state.copy(route = route)}
        )
    }
}

/**
 * The first reducer returns SearchPlayerAction.PlayerDetail unchanged, so only the pulled-back
 * reducer acts on it, through route composed with the playerDetail prism.
 */
val SearchPlayerState.Companion.reducer: Reducer<SearchPlayerState, SearchPlayerAction, SearchPlayerEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                is SearchPlayerAction.QueryChanged -> {
                    // Whitespace-only input counts as empty, while a non-blank query is stored
                    // untrimmed. Both branches append Success results to recentSearches, and
                    // distinctBy keeps the first entry per id, so recent [A] plus results [A, B]
                    // gives [A, B] with the older A kept.
                    if (action.query.trim().isBlank())
                        // Cancelling under the debounce id stops a pending fetch from writing
                        // results after the list is reset to Idle.
                        withEffect(
                            state.copy(
                                query = "",
                                results = Resource.Idle,
                                recentSearches = (state.recentSearches + state.results.getOrNull().orEmpty()).distinctBy { it.id }
                            ),
                            // Cancel the debounce request
                            Effect.cancel("SearchPlayers")
                        )

                    else
                    // Start searching if the query isn't blank
                        withEffect(
                            state.copy(
                                query = action.query,
                                recentSearches = (state.recentSearches + state.results.getOrNull().orEmpty()).distinctBy { it.id }
                            ),
                            Effect(SearchPlayerAction.FetchPlayers)
                        )
                }

                // This runs on the post-QueryChanged state, so state.query is the newest text.
                // Each FetchPlayers restarts the 300 ms debounce under "SearchPlayers", so typing
                // a, ab, abc quickly ends in one fetch for abc while results stay Loading. Players
                // are sorted highest level first, and a failure becomes PlayersError delivered on
                // the main scheduler.
                SearchPlayerAction.FetchPlayers -> withEffect(
                    state.copy(
                        results = Resource.Loading
                    ),
                    Effect
                        .suspendedResult { env.fetchPlayers(state.query) }
                        .debounce(
                            id = "SearchPlayers",
                            time = 300L,
                            scheduler = env.ioScheduler
                        )
                        .map { it.sortedByDescending { p -> p.level } }
                        .map<SearchPlayerAction>(SearchPlayerAction::PlayersSuccess)
                        .catch { SearchPlayerAction.PlayersError(it) }
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                )

                is SearchPlayerAction.PlayersSuccess -> withNoEffect(state.copy(results = Resource.Success(action.data)))
                is SearchPlayerAction.PlayersError -> withNoEffect(state.copy(results = Resource.Error(action.error)))
                // Unlike a blank query, Reset leaves recentSearches untouched and does not fold
                // current results into it.
                SearchPlayerAction.Reset -> withEffect(
                    state.copy(query = "", results = Resource.Idle),
                    Effect.cancel("SearchPlayers")
                )

                is SearchPlayerAction.SetNavigation ->
                    when (val tag = action.tag) {
                        is SearchPlayerRoute.Tag.PlayerDetail -> {

                            val playerDetailState = PlayerDetailState(
                                tag.player,
                                tag.player.id in state.favoritePlayers.map {
                                    // Favourite status compares ids, so a different ListPlayer
                                    // instance for the same player still counts.
                                    it.id
                                },
                                when (state.linkedProfile) {
                                    is ProfileState.Empty,
                                    ProfileState.Loading -> {
                                        // With no linked profile, or while it loads, the tapped
                                        // player is never treated as the user's own.
                                        false
                                    }
                                    is ProfileState.Linked -> {
                                        // The player counts as the user's own only when the linked
                                        // player's id equals the tapped one.
                                        state.linkedProfile.state.player.id == tag.player.id
                                    }
                                },
                            )

                            // The route is set in this same step, so the two merged detail actions
                            // find the PlayerDetail state when they reach the pulled-back reducer.
                            // The analytics effect emits no action.
                            withEffect(
                                state.copy(
                                    route = SearchPlayerRoute.PlayerDetail(playerDetailState),
                                ),
                                Effect.merge(
                                    Effect(
                                        SearchPlayerAction.PlayerDetail(
                                            PlayerDetailAction.MatchStats(MatchesListAction.FetchMatches)
                                        )
                                    ),
                                    Effect(
                                        SearchPlayerAction.PlayerDetail(
                                            PlayerDetailAction.WinrateStats(GodsWinrateAction.FetchWinrates)
                                        )
                                    ),
                                    Effect.fireAndForget {
                                        env.didTapPlayerDetails(
                                            playerDetailState.player,
                                            playerDetailState.playerIsMyself,
                                            playerDetailState.playerIsFavorite
                                        )
                                    }

                                )
                            )
                        }

                        // A null tag closes the detail screen, leaving later detail actions with
                        // no route state to update.
                        null -> withNoEffect(state.copy(route = null))
                    }

                is SearchPlayerAction.PlayerDetail -> withNoEffect(state)
            }
        },
        PlayerDetailState.reducer.pullback(
            value = SearchPlayerState.route.asOptional() + SearchPlayerRoute.playerDetail,
            action = SearchPlayerAction.playerDetail,
            environment = SearchPlayerEnvironment::playerDetailEnvironment
        )
    )

/**
 * Only Success carries data, and the other cases give null, which orEmpty turns into nothing added
 * to recentSearches.
 */
private fun <T> Resource<T>.getOrNull() = when (this) {
    is Resource.Success -> data
    else -> null
}

/**
 * Searches by username through the repository on the library's shared io and main schedulers.
 */
fun SearchPlayerEnvironment.Companion.production(
    playerRepository: PlayerRepository,
    playerDetailEnvironment: PlayerDetailEnvironment,
    analyticsTracker: AnalyticsTracker
) = SearchPlayerEnvironment(
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    playerDetailEnvironment = playerDetailEnvironment,
    analyticsTracker = analyticsTracker,
    fetchPlayers = { playerRepository.searchPlayerByUsername(it) }
)

/**
 * Every query answers after 300 ms with the same single player, and analytics go to a provider
 * with no trackers.
 */
fun SearchPlayerEnvironment.Companion.fakeEnvironment(
    playerDetailEnvironment: PlayerDetailEnvironment
) = SearchPlayerEnvironment(
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    analyticsTracker = RootAnalyticsProvider(emptyList()),
    fetchPlayers = {
        delay(300)
        Result.success(listOf(FakeListPlayerObjectMother.oneWalletUser))
    },
    playerDetailEnvironment = playerDetailEnvironment
)
