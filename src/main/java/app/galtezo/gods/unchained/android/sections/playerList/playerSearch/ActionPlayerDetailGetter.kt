/*
 * Pulls the player-detail action out of a search-screen action and returns null for every other
 * action case, so it can serve as the matching side of the action prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.list.SearchPlayerAction

internal object ActionPlayerDetailGetter : (SearchPlayerAction) -> PlayerDetailAction? {
    override fun invoke(action: SearchPlayerAction): PlayerDetailAction? {
        return if (action is SearchPlayerAction.PlayerDetail) {
            action.action
        } else {
            null
        }
    }
}
