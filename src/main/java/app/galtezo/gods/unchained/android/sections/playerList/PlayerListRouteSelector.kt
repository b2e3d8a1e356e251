/*
 * Reads the current route from the player list state as a function object, returning null when the
 * state holds none.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState

object PlayerListRouteSelector : Function1<PlayerListState, PlayerListRoute?> {
    override fun invoke(state: PlayerListState): PlayerListRoute? {
        return state.route
    }
}
