/*
 * Models the screens the player list can navigate to as a sealed route hierarchy. A parallel Tag
 * hierarchy identifies each route without its full state, and a Prism reads or builds the
 * PlayerDetail case.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailState
import com.galtezo.mgframework.architecture.Prism

sealed class PlayerListRoute {
    sealed class Tag {
        object SearchPlayer : Tag()
        data class PlayerDetail(val player: ListPlayer) : Tag()
        object LinkedProfile : Tag()
    }

    /**
     * Built anew on each access. For PlayerDetail only state.player is kept, so two routes whose
     * detail states differ but hold the same player yield equal tags under data class equality.
     */
    val tag: Tag get() =
        when (this) {
            is SearchPlayer -> Tag.SearchPlayer
            is PlayerDetail -> Tag.PlayerDetail(state.player)
            is LinkedProfile -> Tag.LinkedProfile
        }

    object SearchPlayer: PlayerListRoute()
    /**
     * Only this case carries state; the other two routes are singletons.
     */
    data class PlayerDetail(val state: PlayerDetailState): PlayerListRoute()
    object LinkedProfile: PlayerListRoute()

    companion object {
        /**
         * extract yields null for any route other than PlayerDetail; a new Prism is built on each
         * access.
         */
        val playerDetail: Prism<PlayerListRoute, PlayerDetailState>
            get() = Prism(
                extract = { route -> (route as? PlayerDetail)?.state },
                embed = { playerDetailState -> PlayerDetail(playerDetailState)}
            )
    }
}
