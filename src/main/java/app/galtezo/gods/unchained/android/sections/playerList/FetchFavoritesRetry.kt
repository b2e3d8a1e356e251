/*
 * Asks the view store to fetch the favorite players again. Implementing () -> Unit lets an
 * instance be passed directly as an onClick handler.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class FetchFavoritesRetry(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>
) : () -> Unit {
    override fun invoke() {
        viewStore.send(PlayerListAction.FetchFavoritePlayers)
    }

}
