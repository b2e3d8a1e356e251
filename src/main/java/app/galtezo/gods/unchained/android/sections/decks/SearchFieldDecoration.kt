/*
 * Draws a rounded search bar around an editable text field passed in by the caller, with a search
 * icon and a placeholder that appears only while the store's filter query is empty. The store is
 * only read here: its state decides whether the placeholder shows, and the caller's composable
 * handles the editing.
 */
package app.galtezo.gods.unchained.android.sections.decks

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
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody

internal class SearchFieldDecoration(
    private val store: ViewStore<DecksState, DecksAction>
) {
    /**
     * Wraps the given innerTextField and calls it once on every composition, whatever the query
     * holds.
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // The first 16dp padding leaves a margin outside the background, while the later padding
        // of 16dp by 8dp spaces the content inside it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(GaltezoColors.neutral90, MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services skip it; the row puts
            // 8dp between it and the field.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = GaltezoColors.neutral50
            )

            // Placeholder and field share the top-start corner, and the field is drawn after it,
            // so typed text sits where the placeholder was.
            Box(contentAlignment = Alignment.TopStart) {
                // Placeholder is shown only while the query is empty
                if (store.state.filters.query.isEmpty()) {
                    Text(
                        text = getStringResource(MR.strings.cardGallerySearch_InputPlaceholder),
                        color = GaltezoColors.neutral50,
                        style = MaterialTheme.typography.sRegularBody
                    )
                }

                innerTextField()
            }
        }
    }
}
