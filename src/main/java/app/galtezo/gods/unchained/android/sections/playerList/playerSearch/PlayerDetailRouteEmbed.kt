/*
 * Wraps a player detail state in the PlayerDetail route case, the reverse of extracting that case
 * from a route.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

private class PlayerDetailRouteEmbed : (PlayerDetailState) -> SearchPlayerRoute {
    override fun invoke(state: PlayerDetailState): SearchPlayerRoute {
        return SearchPlayerRoute.PlayerDetail(state)
    }
}
