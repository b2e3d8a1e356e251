/*
 * Renders the filled "try again" button for the favorites error view. Its click handler is a
 * FetchFavoritesRetry bound to the same view store, so each press sends another
 * FetchFavoritePlayers action.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton

internal class GenericErrorRetryButton(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>
) {
    @Composable
    operator fun invoke() {
        // A new FetchFavoritesRetry is made on each recomposition, so onClick is a new object
        // every time rather than a remembered one.
        FilledButton(
            onClick = FetchFavoritesRetry(viewStore),
            text = MR.strings.tryAgain.getStringResource()
        )
    }

}
