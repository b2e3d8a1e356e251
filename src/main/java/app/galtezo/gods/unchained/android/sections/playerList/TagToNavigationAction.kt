/*
 * Wraps a route tag, null included, unchanged in SetNavigation. RouteToNavigationAction reaches
 * the same action from a whole route.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute

object TagToNavigationAction : Function1<PlayerListRoute.Tag?, PlayerListAction> {
    override fun invoke(tag: PlayerListRoute.Tag?): PlayerListAction {
        return PlayerListAction.SetNavigation(tag)
    }
}
