/*
 * Reads the current route from the search state, serving as the getter half of the route lens; a
 * null route passes through unchanged.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

internal object StateRouteGetter : (SearchPlayerState) -> SearchPlayerRoute? {
    override fun invoke(state: SearchPlayerState): SearchPlayerRoute? {
        return state.route
    }
}
