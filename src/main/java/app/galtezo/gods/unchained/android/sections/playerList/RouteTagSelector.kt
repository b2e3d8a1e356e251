/*
 * Maps the player list state to its current route's tag, or to null when no route is set.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState

object RouteTagSelector : Function1<PlayerListState, PlayerListRoute.Tag?> {
    override fun invoke(state: PlayerListState): PlayerListRoute.Tag? {
        return state.route?.tag
    }
}
