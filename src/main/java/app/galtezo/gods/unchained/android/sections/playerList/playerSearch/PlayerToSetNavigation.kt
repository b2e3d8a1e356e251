/*
 * Turns a selected player into a navigation action for the search screen.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

private class PlayerToSetNavigation : (ListPlayer?) -> SearchPlayerAction {
    override fun invoke(player: ListPlayer?): SearchPlayerAction {
        // A player becomes a PlayerDetail route tag; a null player passes null, so no detail route
        // is set.
        return SearchPlayerAction.SetNavigation(
            player?.let { SearchPlayerRoute.Tag.PlayerDetail(it) }
        )
    }
}
