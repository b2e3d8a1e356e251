/*
 * Wraps a player-detail action in the SearchPlayerAction.PlayerDetail case; it is the embed half
 * paired with the getter in the action prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.list.SearchPlayerAction

internal object ActionPlayerDetailWrapper : (PlayerDetailAction) -> SearchPlayerAction {
    override fun invoke(action: PlayerDetailAction): SearchPlayerAction {
        return SearchPlayerAction.PlayerDetail(action)
    }
}
