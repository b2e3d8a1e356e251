/*
 * Serves as the setter half of the route lens: it returns a copy of the state with its route
 * replaced, leaving the given state unchanged; passing null clears the route.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

internal object StateRouteSetter : (SearchPlayerState, SearchPlayerRoute?) -> SearchPlayerState {
    override fun invoke(s: SearchPlayerState, route: SearchPlayerRoute?): SearchPlayerState {
        return s.copy(route = route)
    }
}
