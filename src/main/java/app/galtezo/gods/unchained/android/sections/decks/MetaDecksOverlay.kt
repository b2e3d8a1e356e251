/*
 * Draws a dimmed full-screen backdrop over the decks screen and, while the state holds an opened
 * filter, a centered dialog for that filter. Every way out sends CloseFilter to the view store:
 * tapping the backdrop, closing, saving or clearing. Saving and clearing first send their own
 * action carrying the dialog's filter.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore

@Suppress("FunctionNaming")
internal class MetaDecksOverlay internal constructor(
    private val interactionSource: MutableInteractionSource,
    private val store: ViewStore<DecksState, DecksAction>
) {
    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from inside an
     * AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // A null indication turns off the tap ripple on the backdrop, while the injected
        // interaction source still records its presses.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = .6f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { store.send(DecksAction.CloseFilter) },
            contentAlignment = Alignment.Center
        ) {
            // The backdrop is drawn even when no filter is open, but the dialog appears only for a
            // non-null opened filter.
            store.state.openedFilter?.let { openedFilter ->
                DecksFilterDialog(
                    filter = openedFilter,
                    onSave = { filter ->
                        store.send(DecksAction.UpdateFilter(filter))
                        store.send(DecksAction.CloseFilter)
                    },
                    onClear = { filter ->
                        store.send(DecksAction.ClearFilterGroup(filter))
                        store.send(DecksAction.CloseFilter)
                    },
                    onClose = { store.send(DecksAction.CloseFilter) },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}
