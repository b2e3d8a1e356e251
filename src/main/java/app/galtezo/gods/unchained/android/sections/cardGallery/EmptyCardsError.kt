/*
 * Renders the gallery's empty-cards message as a generic error view that fills the width, with
 * 16dp horizontal padding. Inside it sits a retry button, which resends the fetch actions through
 * the shared view store.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class EmptyCardsError(
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>,
) {

    /**
     * Takes the LazyItemScope so it can be called with this from a lazy list item block. The
     * content lambda's receiver is the column scope that RetryButton expects.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = GenericErrorView(
        text = MR.strings.cardGallery_EmptyCardsError.getStringResource(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        content = { RetryButton(viewStore)(this) }
    )
}
