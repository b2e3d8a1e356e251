package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.utils.Resource

data class PlayerListState(
    val linkedProfile: ProfileState,
    val favoritePlayers: List<ListPlayer> = listOf(),
    val favoritePlayersLoadingState: Resource<Unit> = Resource.Idle,
    val searchPlayerState: PartialSearchPlayerState = PartialSearchPlayerState(),
    val route: PlayerListRoute? = null
) {
    /**
     * Leaves out linkedProfile, so only the list's own fields go into the partial state.
     */
    fun toPartialState() = PartialPlayerListState(
        favoritePlayers,
        favoritePlayersLoadingState,
        searchPlayerState,
        route
    )

    companion object {
        fun newState(linkedProfile: ProfileState) = PlayerListState(linkedProfile)

        // get() builds a fresh Lens on each access.
        val profile: Lens<PlayerListState, ProfileState> get() =
            Lens(
                get = { it.linkedProfile },
                set = { s, f -> s.copy(linkedProfile = f) }
            )

        // Reads join this state's favoritePlayers and linkedProfile with the stored search fields.
        // Writes keep only f.toPartialState(), so favorites and profile are always taken from this
        // state.
        val searchPlayerState: Lens<PlayerListState, SearchPlayerState> get() =
            Lens(
                get = { s -> SearchPlayerState(s.favoritePlayers, s.linkedProfile, s.searchPlayerState.query, s.searchPlayerState.results, s.searchPlayerState.recentSearches, s.searchPlayerState.route) },
                set = { s, f -> s.copy(searchPlayerState = f.toPartialState()) }
            )

        val route: Lens<PlayerListState, PlayerListRoute?> get() =
            Lens(
                get = { s -> s.route },
                set = { s, f -> s.copy(route = f) }
            )
    }
}
