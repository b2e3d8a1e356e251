/*
 * Decorates a text field into a rounded search bar, with a search icon followed by the field and a
 * placeholder shown while the gallery's current query is empty. The row reads the query from the
 * store state on each composition. It places the caller's inner text field inside the row once, as
 * a text field decoration requires.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody

internal class SearchFieldDecoration(private val store: ViewStore<CardGalleryState, CardGalleryAction>) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The first padding is an outer 16dp side margin outside the rounded background, and the
        // second pads the content inside it by 16dp sideways and 8dp vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .background(GaltezoColors.neutral90, shape = MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description marks the icon as decorative, so accessibility services skip it.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = GaltezoColors.neutral50,
            )
            // Both children stack at the top start, so the placeholder and the typed text line up.
            Box(contentAlignment = Alignment.TopStart) {
                // Placeholder is drawn underneath the text field while the query is empty
                if (store.state.filters.query.isEmpty()) {
                    Text(
                        text = getStringResource(MR.strings.cardGallerySearch_InputPlaceholder),
                        color = GaltezoColors.neutral50,
                        style = MaterialTheme.typography.sRegularBody,
                    )
                }
                // Emitted after the placeholder, so the text field draws over it.
                innerTextField()
            }
        }

    }
}
