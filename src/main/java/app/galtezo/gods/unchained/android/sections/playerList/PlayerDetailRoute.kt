/*
 * Wraps a player detail state in the PlayerListRoute.PlayerDetail route, as a function object that
 * can be passed wherever a state-to-route mapper is expected.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.PlayerListRoute

internal object PlayerDetailRoute : (PlayerDetailState) -> PlayerListRoute {
    override fun invoke(it: PlayerDetailState): PlayerListRoute {
        return PlayerListRoute.PlayerDetail(it)
    }

}
