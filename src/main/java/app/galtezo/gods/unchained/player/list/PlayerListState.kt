/*
 * Holds the player list screen's state and the reducer that drives it, plus two ways to build its
 * environment. Every action passes through one combined reducer. The first part handles favorites
 * loading, favorite add and remove, and navigation. The second part turns favorite requests from
 * child detail screens into list actions that loop back through the first part. The pullbacks then
 * run the search, detail and profile reducers on slices reached through the companion lenses, and
 * the favorites list is shared with the search and detail slices.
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
import app.galtezo.gods.unchained.profile.ProfileEnvironment
import app.galtezo.gods.unchained.profile.reducer
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.architecture.eraseToEffect
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider
import kotlinx.coroutines.delay

/**
 * Only the search-specific fields are stored in searchPlayerState; the full SearchPlayerState is
 * rebuilt on demand by the searchPlayerState lens from these fields plus favoritePlayers and
 * linkedProfile.
 */
data class PlayerListState(
    val linkedProfile: ProfileState,
    val favoritePlayers: List<ListPlayer> = listOf(),
    val favoritePlayersLoadingState: Resource<Unit> = Resource.Idle,
    val searchPlayerState: PartialSearchPlayerState = PartialSearchPlayerState(),
    val route: PlayerListRoute? = null
) {
    /**
     * The partial state leaves out linkedProfile and keeps only the list-owned fields, in
     * constructor order.
     */
    fun toPartialState() = PartialPlayerListState(
        favoritePlayers,
        favoritePlayersLoadingState,
        searchPlayerState,
        route
    )

    companion object {
        // Starts with no favorites, an Idle loading state, default search fields and no route, so
        // nothing is loaded until FetchFavoritePlayers is sent.
        fun newState(linkedProfile: ProfileState) = PlayerListState(linkedProfile)

        // Each lens is a getter, so every access builds a new Lens; the reducer pullbacks below
        // read them when the combined reducer is built.
        val profile: Lens<PlayerListState, ProfileState> get() =
            Lens(
                get = { it.linkedProfile },
                set = { s, f -> s.copy(linkedProfile = f) }
            )

        // get joins this state's favorites and profile with the stored search fields. set writes
        // back only f.toPartialState() and keeps s's own favoritePlayers and linkedProfile, so the
        // search reducer cannot change those two through this lens.
        val searchPlayerState: Lens<PlayerListState, SearchPlayerState> get() =
            Lens(
                get = { s -> SearchPlayerState(s.favoritePlayers, s.linkedProfile, s.searchPlayerState.query, s.searchPlayerState.results, s.searchPlayerState.recentSearches, s.searchPlayerState.route) },
                set = { s, f -> s.copy(searchPlayerState = f.toPartialState()) }
            )

        // This lens is made optional and composed with PlayerListRoute.playerDetail for the detail
        // pullback, so the detail state lives inside the route value rather than in its own field.
        val route: Lens<PlayerListState, PlayerListRoute?> get() =
            Lens(
                get = { s -> s.route },
                set = { s, f -> s.copy(route = f) }
            )
    }
}

/**
 * Five reducers are combined: list actions, forwarding of child favorite requests, and pullbacks
 * for search, player detail and profile. Child actions are left unchanged by the first reducer and
 * are handled by the pullbacks.
 */
val PlayerListState.Companion.reducer: Reducer<PlayerListState, PlayerListAction, PlayerListEnvironment> get() = Reducer.combine(
    Reducer { state, action, env ->
        when (action) {
            // The fetch runs on env.ioScheduler, and its result comes back on env.mainScheduler as
            // FavoritePlayersSuccess or FavoritePlayersError, which the next two branches turn
            // into Success or Error.
            PlayerListAction.FetchFavoritePlayers ->
                state.copy(
                    favoritePlayersLoadingState = Resource.Loading
                ).withEffect(
                    Effect.suspendedResult { env.fetchFavoritePlayers() }
                        .map<PlayerListAction> { PlayerListAction.FavoritePlayersSuccess(it) }
                        .catch { PlayerListAction.FavoritePlayersError(it) }
                        .subscribeOn(scheduler = env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                )
            is PlayerListAction.FavoritePlayersSuccess ->
                state.copy(
                    favoritePlayers = action.data,
                    favoritePlayersLoadingState = Resource.Success(Unit)
                ).withNoEffect()
            is PlayerListAction.FavoritePlayersError ->
                state.copy(
                    favoritePlayersLoadingState = Resource.Error(action.error)
                ).withNoEffect()
            is PlayerListAction.AddPlayerToFavorites -> {
                // The player is appended without a duplicate check, so adding a player who is
                // already a favorite lists them twice; with two favorites, the new size 3 is what
                // gets tracked.
                val updatedFavoritePlayers = state.favoritePlayers + listOf(action.player)
                // The list updates before the repository call. Both effects are fire-and-forget,
                // so a failed save produces no action and does not roll the list back.
                state.copy(
                    favoritePlayers = updatedFavoritePlayers
                ).withEffect(
                    Effect.merge(
                        Effect.fireAndForget { env.addPlayerToFavorites(action.player.id) },
                        Effect.fireAndForget { env.trackDidFavPlayer(action.player, updatedFavoritePlayers.size) }
                    )
                )
            }
            is PlayerListAction.RemovePlayerFromFavorites -> {
                // Removal goes by id, not by object equality, so a copy of the player with other
                // field values is still removed.
                val playerId = action.player.id
                // Every entry with that id is dropped; with favorites [A, B, C], removing B leaves
                // size 2, which is the number passed to analytics.
                val updatedFavoritePlayers = state.favoritePlayers.filter { it.id != playerId }
                state.copy(
                    favoritePlayers = updatedFavoritePlayers
                ).withEffect(
                    Effect.merge(
                        Effect.fireAndForget { env.removePlayerFromFavorites(action.player.id) },
                        Effect.fireAndForget { env.trackDidRemoveFavPlayer(action.player, updatedFavoritePlayers.size) }
                    )
                )
            }
            is PlayerListAction.SetNavigation ->
                when (action.tag) {
                    // The search route carries no state, because its state is kept in
                    // searchPlayerState rather than in the route.
                    PlayerListRoute.Tag.SearchPlayer ->
                        state.copy(
                            route = PlayerListRoute.SearchPlayer
                        ).withNoEffect()
                    is PlayerListRoute.Tag.PlayerDetail -> {
                        // The favorite flag is true when any current favorite shares the player's
                        // id. The "myself" flag is true only when the profile is Linked with the
                        // same player id; Empty and Loading give false.
                        val playerDetailState = PlayerDetailState(
                            player = action.tag.player,
                            playerIsFavorite = state.favoritePlayers.any { it.id == action.tag.player.id },
                            playerIsMyself = when (val profileState = state.linkedProfile) {
                                is ProfileState.Empty,
                                ProfileState.Loading -> false
                                is ProfileState.Linked -> profileState.state.player.id == action.tag.player.id
                            }
                        )

                        // The route is set in the same step as the two fetch effects. By the time
                        // MatchStats and WinrateStats come back as PlayerDetail actions, the
                        // detail pullback can reach the new PlayerDetailState inside the route.
                        state.copy(
                            route = PlayerListRoute.PlayerDetail(playerDetailState)
                        ).withEffect(
                            Effect.merge(
                                Effect(PlayerListAction.PlayerDetail(PlayerDetailAction.MatchStats(action = MatchesListAction.FetchMatches))),
                                Effect(PlayerListAction.PlayerDetail(PlayerDetailAction.WinrateStats(action = GodsWinrateAction.FetchWinrates))),
                                Effect.fireAndForget {
                                    // Analytics gets the same flags that were computed for the
                                    // detail state, so tracking matches what the screen shows.
                                    env.didTapPlayerDetails(
                                        playerDetailState.player,
                                        playerDetailState.playerIsMyself,
                                        playerDetailState.playerIsFavorite
                                    )
                                }
                            )
                        )
                    }
                    // The linked profile route also has no payload, because the profile slice
                    // stays in linkedProfile.
                    PlayerListRoute.Tag.LinkedProfile -> state.copy(
                        route = PlayerListRoute.LinkedProfile
                    ).withNoEffect()
                    // A null tag clears the route, which also removes any PlayerDetailState that
                    // was held inside it.
                    null -> state.copy(route = null).withNoEffect()
                }
            is PlayerListAction.Profile,
            is PlayerListAction.PlayerDetail,
            is PlayerListAction.SearchPlayer -> state.withNoEffect()
        }
    },
    // Turns favorite add/remove requests from the child player detail screens into list actions
    Reducer { state, action, _ ->
        when (action) {
            is PlayerListAction.SearchPlayer ->
                when(val searchPlayerAction = action.action) {
                    is SearchPlayerAction.PlayerDetail ->
                        when (searchPlayerAction.action) {
                            is PlayerDetailAction.AddPlayerToFavorites ->
                                state.withEffect(Effect(PlayerListAction.AddPlayerToFavorites(searchPlayerAction.action.player)))
                            is PlayerDetailAction.RemovePlayerFromFavorites ->
                                state.withEffect(Effect(PlayerListAction.RemovePlayerFromFavorites(searchPlayerAction.action.player)))
                            else ->
                                state.withNoEffect()
                        }
                    else ->
                        state.withNoEffect()
                }
            is PlayerListAction.PlayerDetail ->
                when (action.action) {
                    is PlayerDetailAction.AddPlayerToFavorites ->
                        state.withEffect(Effect(PlayerListAction.AddPlayerToFavorites(action.action.player)))
                    is PlayerDetailAction.RemovePlayerFromFavorites ->
                        state.withEffect(Effect(PlayerListAction.RemovePlayerFromFavorites(action.action.player)))
                    else ->
                        state.withNoEffect()
                }
            else ->
                state.withNoEffect()
        }
    },
    SearchPlayerState.reducer
        .pullback(
            value = PlayerListState.searchPlayerState,
            action = PlayerListAction.searchPlayer,
            environment = { it.searchPlayerEnvironment }
        ),
    PlayerDetailState.reducer
        .pullback(
            value = PlayerListState.route.asOptional() + PlayerListRoute.playerDetail,
            action = PlayerListAction.playerDetail,
            environment = { it.playerDetailEnvironment }
        ),
    ProfileState.reducer
        .pullback(
            value = PlayerListState.profile,
            action = PlayerListAction.profile,
            environment = { it.profileEnvironment }
        )
)

/**
 * The three data functions are bound to the repository's methods, and the schedulers come from
 * Reaktive's shared ioScheduler and mainScheduler.
 */
@Suppress("FunctionName")
fun PlayerListEnvironment.Companion.production(
    repository: PlayerRepository,
    searchPlayerEnvironment: SearchPlayerEnvironment,
    playerDetailEnvironment: PlayerDetailEnvironment,
    profileEnvironment: ProfileEnvironment,
    analyticsTracker: AnalyticsTracker,
    addGameProfileFunnelId: String
) =
    PlayerListEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        searchPlayerEnvironment = searchPlayerEnvironment,
        playerDetailEnvironment = playerDetailEnvironment,
        profileEnvironment = profileEnvironment,
        analyticsTracker = analyticsTracker,
        addGameProfileFunnelId = addGameProfileFunnelId,
        fetchFavoritePlayers = repository::getFavoritePlayers,
        addPlayerToFavorites = repository::addPlayerToFavorites,
        removePlayerFromFavorites = repository::removePlayerFromFavorites
    )

/**
 * The fetch suspends for 3000 ms and then returns the same three FakeListPlayerObjectMother
 * players. Add and remove do nothing, and the analytics provider has an empty tracker list, so
 * favorite changes only affect in-memory state.
 */
@Suppress("FunctionName")
fun PlayerListEnvironment.Companion.fakeEnvironment(
    searchPlayerEnvironment: SearchPlayerEnvironment,
    playerDetailEnvironment: PlayerDetailEnvironment,
    profileEnvironment: ProfileEnvironment
) =
    PlayerListEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        searchPlayerEnvironment = searchPlayerEnvironment,
        playerDetailEnvironment = playerDetailEnvironment,
        profileEnvironment = profileEnvironment,
        analyticsTracker = RootAnalyticsProvider(listOf()),
        addGameProfileFunnelId = "Funnel",
        fetchFavoritePlayers = {
            delay(3000)
            Result.success(
                listOf(FakeListPlayerObjectMother.oneWalletUser, FakeListPlayerObjectMother.twoWalletsUser, FakeListPlayerObjectMother.threeWalletsUser)
            )
        },
        addPlayerToFavorites = {},
        removePlayerFromFavorites = {}
    )
