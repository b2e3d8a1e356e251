/*
 * Immutable search state: the query text, result load status, recent searches and an optional
 * route.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * Defaults give an empty query and Idle results.
 */
data class PartialSearchPlayerState(
    val query: String = "",
    val results: Resource<List<ListPlayer>> = Resource.Idle,
    val recentSearches: List<ListPlayer> = emptyList(),
    val route: SearchPlayerRoute? = null
)
