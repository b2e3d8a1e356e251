/*
 * Shows the favorites error state as a generic error message, padded 16dp on each side, with a
 * retry button below it. Pressing the button sends FetchFavoritePlayers to the view store, through
 * GenericErrorRetryButton and then FetchFavoritesRetry.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class FavoritesErrorItem(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>
) {
    @Composable
    operator fun invoke() {
        // The content slot makes a new GenericErrorRetryButton on each recomposition and invokes
        // it right away, so the button always uses this item's current viewStore.
        GenericErrorView(
            text = MR.strings.playerList_Favorites_GenericError.getStringResource(),
            modifier = Modifier.padding(horizontal = 16.dp),
            content = { GenericErrorRetryButton(viewStore)() }
        )
    }

}
