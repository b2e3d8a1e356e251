/*
 * Draws the modal layer for an opened card filter. A full-screen box dims the screen with black at
 * 60% alpha and sends CloseFilter when the backdrop is tapped. Inside it, centered and padded 16dp
 * at the sides, the filter dialog gets three callbacks that each end by sending CloseFilter: save
 * sends UpdateFilter first and clear sends ClearFilterGroup first.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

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

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class FilterOverlayContent(
    private val interactionSource: MutableInteractionSource,
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The click uses the caller's interaction source and a null indication, so tapping the
        // backdrop shows no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = CloseFilterAction(store),
                ),
            contentAlignment = Alignment.Center,
        ) {
            val filter = store.state.openedFilter
            // When openedFilter is null, only the dimmed backdrop is drawn, with no dialog.
            if (filter != null) {
                CardGalleryFilterDialog(
                    filter = filter,
                    onSave = UpdateFilterAndCloseAction(store),
                    onClear = ClearFilterGroupAndCloseAction(store),
                    onClose = CloseFilterOnlyAction(store),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
}
