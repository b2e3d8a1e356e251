/*
 * Lifts a player-detail action into a search-screen action by building a prism from the wrapper
 * and the getter and calling its embed side.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import com.galtezo.mgframework.architecture.Prism

internal object ActionPlayerDetailOptic : (PlayerDetailAction) -> SearchPlayerAction {
    override fun invoke(action: PlayerDetailAction): SearchPlayerAction {
        // A new prism is built on each call.
        return Prism(ActionPlayerDetailWrapper, ActionPlayerDetailGetter).embed(action)
    }
}
