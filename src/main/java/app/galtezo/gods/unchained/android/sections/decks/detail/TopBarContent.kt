/*
 * Builds the deck detail top bar with an empty title and a back button bound to onNavigateUp.
 * While the store's deck info is Success, it adds a copy icon whose tap sends OpenCopyCode to the
 * store, so the copy action cannot start before the deck has loaded.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.detail.ResourceDetail

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar

internal class TopBarContent(
    private val onNavigateUp: () -> Unit,
    private val store: ViewStore<DeckDetailState, DeckDetailAction>,
) {

    @Composable
    operator fun invoke() {
        // The state is checked inside the actions slot each time it composes, so whether the icon
        // shows follows whatever deckDetailInfo holds at that moment.
        BackTitleTopBar(
            actions = {
                if (store.state.deckDetailInfo is ResourceDetail.Success) {
                    // Padding is chained before size and clickable, so the 16dp end gap lies
                    // outside the 24dp tappable icon.
                    Icon(
                        painter = rememberImageResource(image = MR.images.icon_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .clickable(
                                onClick = { store.send(DeckDetailAction.OpenCopyCode) },
                            ),
                    )
                }
            },
            title = "",
            onBack = onNavigateUp,
        )
    }
}
