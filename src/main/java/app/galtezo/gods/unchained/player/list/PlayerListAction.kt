/*
 * Defines the actions of a player list screen: fetching favorite players with their success and
 * error results, adding and removing favorites, setting navigation, and wrapping actions from the
 * search, player detail and profile features. The companion prisms let parent code lift a child
 * action into a PlayerListAction and pull it back out.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.profile.ProfileAction
import com.galtezo.mgframework.architecture.Prism

sealed interface PlayerListAction {
    object FetchFavoritePlayers : PlayerListAction
    data class FavoritePlayersSuccess(val data: List<ListPlayer>) : PlayerListAction
    data class FavoritePlayersError(val error: Throwable) : PlayerListAction
    data class AddPlayerToFavorites(val player: ListPlayer) : PlayerListAction
    data class RemovePlayerFromFavorites(val player: ListPlayer) : PlayerListAction

    data class SetNavigation(val tag: PlayerListRoute.Tag?) : PlayerListAction

    /**
     * These wrapper cases hold a child feature's action as is, so the matching prism below can
     * route it back.
     */
    data class SearchPlayer(val action: SearchPlayerAction) : PlayerListAction
    data class PlayerDetail(val action: PlayerDetailAction) : PlayerListAction
    data class Profile(val action: ProfileAction) : PlayerListAction

    companion object {
        // Each access builds a new prism: first the embed function, then the extract function.
        val searchPlayer: Prism<PlayerListAction, SearchPlayerAction>
            get() = Prism(
                { SearchPlayer(it) },
                {
                    // Extraction works only for the matching wrapper and gives null for every
                    // other case, so embedding then extracting returns the original action.
                    when (it) {
                        is SearchPlayer -> it.action
                        else -> null
                    }
                }
            )

        /**
         * Same pairing as searchPlayer, matching only PlayerDetail.
         */
        val playerDetail: Prism<PlayerListAction, PlayerDetailAction>
            get() = Prism(
                { PlayerDetail(it) },
                {
                    when (it) {
                        is PlayerDetail -> it.action
                        else -> null
                    }
                }
            )

        /**
         * Same pairing again, matching only Profile.
         */
        val profile: Prism<PlayerListAction, ProfileAction>
            get() = Prism(
                { Profile(it) },
                {
                    when (it) {
                        is Profile -> it.action
                        else -> null
                    }
                }
            )
    }
}
