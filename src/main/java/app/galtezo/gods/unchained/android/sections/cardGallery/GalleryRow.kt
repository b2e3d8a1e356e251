/*
 * Lays out the gods as a row that scrolls horizontally. The row is inset 16dp at both ends, keeps
 * 16dp between items and centers them vertically. GalleryItems supplies the row's contents from
 * the shared view store.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class GalleryRow(
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>
) {
    /**
     * Accepts a LazyItemScope so an outer lazy list can embed the whole row as one of its items.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = GalleryItems(viewStore)
    )
}
