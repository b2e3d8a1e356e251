/*
 * Immutable state for the player list, holding favorite players, their load status and nested
 * search state.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * By default the list is empty, loading is Idle and no route is set.
 */
data class PartialPlayerListState(
    val favoritePlayers: List<ListPlayer> = emptyList(),
    val favoritePlayersLoadingState: Resource<Unit> = Resource.Idle,
    val searchPlayerState : PartialSearchPlayerState = PartialSearchPlayerState(),
    val route: PlayerListRoute? = null
)
