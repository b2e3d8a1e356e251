/*
 * Reads the player-detail state out of the search screen state when its route is the player-detail
 * case, by chaining the route lens with a route prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.asOptional

internal object PlayerDetailStateOptic : (SearchPlayerState) -> PlayerDetailState? {
    // Route lens composed with the player-detail route case.
    override fun invoke(state: SearchPlayerState): PlayerDetailState? {
        // The lens is turned into an optional so the prism can be added to it; the result is null
        // whenever RoutePlayerDetailGetter returns null for the route, and the prism's embed
        // lambda rebuilds a PlayerDetail route from a detail state.
        return Lens(StateRouteGetter, StateRouteSetter)
            .asOptional()
            .plus(Prism({ detail: PlayerDetailState -> SearchPlayerRoute.PlayerDetail(detail) }, RoutePlayerDetailGetter))
            .extract(state)
    }
}
