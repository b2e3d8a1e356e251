/*
 * Models where the search screen can navigate. The detail route carries its full state, a
 * lightweight tag names it by player alone, and a prism reaches into the route's state.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailState

import com.galtezo.mgframework.architecture.Prism

sealed class SearchPlayerRoute {
    sealed class Tag {
        data class PlayerDetail(val player: ListPlayer) : Tag()
    }

    /**
     * Reduces a route to its tag by keeping only the player from the detail state.
     */
    val tag: Tag get() = when(this) {
        is PlayerDetail -> Tag.PlayerDetail(state.player)
    }

    data class PlayerDetail(val state: PlayerDetailState) : SearchPlayerRoute()

    companion object {
        val playerDetail get() = Prism<SearchPlayerRoute, PlayerDetailState>(
            extract = { if (it is SearchPlayerRoute.PlayerDetail) it.state else null},
            embed = { PlayerDetail(it) }
        )
    }
}
