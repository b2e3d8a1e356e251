/*
 * Returns the player-detail state when the route is the PlayerDetail case and null otherwise; it
 * is the matching side of the route prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal object RoutePlayerDetailGetter : (SearchPlayerRoute) -> PlayerDetailState? {
    override fun invoke(route: SearchPlayerRoute): PlayerDetailState? {
        return if (route is SearchPlayerRoute.PlayerDetail) {
            route.state
        } else {
            null
        }
    }
}
