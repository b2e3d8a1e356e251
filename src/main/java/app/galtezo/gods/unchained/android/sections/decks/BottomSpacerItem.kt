/*
 * Lazy-list item that adds blank space at the bottom so the last row can scroll clear of the outer
 * bottom inset.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BottomSpacerItem(
    private val innerPadding: PaddingValues
) : LazyItemScopeContent {
    @Composable
    override fun LazyItemScope.Content() = Spacer(
        modifier = Modifier
            .height(
                innerPadding.calculateBottomPadding() + 16.dp
            )
    )
}
