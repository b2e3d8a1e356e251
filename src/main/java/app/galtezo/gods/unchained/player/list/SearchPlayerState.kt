package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.profile.ProfileState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * A new state starts with an empty query, Idle results and no route.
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
     * The partial state leaves out favoritePlayers and linkedProfile.
     */
    fun toPartialState() = PartialSearchPlayerState(
        query = query,
        results = results,
        recentSearches = recentSearches,
        route = route
    )

    companion object {
        // set changes only the route on a copy. Passing null clears navigation.
        val route get() = Lens<SearchPlayerState, SearchPlayerRoute?>(
            get = { it.route },
            set = { state, route -> state.copy(route = route)}
        )
    }
}
