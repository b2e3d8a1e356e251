/*
 * Draws a filled button labeled with the shared try-again string. On click it runs RetryClick,
 * which resends both gallery fetch actions through the view store.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton

internal class RetryButton(
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>
) {

    /**
     * Takes the ColumnScope so it can be called with this from a column content block, as
     * EmptyCardsError does.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) = FilledButton(
        onClick = RetryClick(viewStore),
        text = MR.strings.tryAgain.getStringResource()
    )
}
