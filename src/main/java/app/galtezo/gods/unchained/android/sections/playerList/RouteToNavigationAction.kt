/*
 * Turns a route into a SetNavigation action carrying that route's tag, so a null route yields
 * SetNavigation(null).
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute

object RouteToNavigationAction : Function1<PlayerListRoute?, PlayerListAction> {
    override fun invoke(route: PlayerListRoute?): PlayerListAction {
        return PlayerListAction.SetNavigation(route?.tag)
    }
}
