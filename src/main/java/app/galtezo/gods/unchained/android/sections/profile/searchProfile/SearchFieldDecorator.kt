/*
 * Builds a decoration lambda bound to a view store, so a text field can wrap its editor in a
 * padded, tinted row. The store's current query is read inside the lambda to decide whether the
 * placeholder shows. Nothing here writes to the store or dispatches actions.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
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
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.stringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody

// Decoration box for the search field: search icon plus a placeholder shown while the query is empty.
internal fun searchFieldDecorator(
    store: ViewStore<EmptyProfileState, EmptyProfileAction>,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(
            color = GaltezoColors.neutral90,
            shape = MaterialTheme.shapes.medium,
        ).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = spacedBy(8.dp),
        verticalAlignment = CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            Icons.Default.Search,
            null,
            Modifier.size(16.dp),
            GaltezoColors.neutral50,
        )

        // Box stacks its children, so the placeholder and the inner text field overlap in one spot
        // instead of sitting side by side.
        Box {
            // Checks the store's query, not the field's own text; only an empty string shows the
            // placeholder, and even a single space hides it.
            if (store.state.query.isEmpty())
                Text(
                    MR.strings.linkProfile_InputPlaceholder.stringResource,
                    style = MaterialTheme.typography.sRegularBody,
                    color = GaltezoColors.neutral50,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

            // Must be called exactly once so the editable text and cursor render; drawn after the
            // placeholder, it lies on top.
            innerTextField()
        }
    }
}
