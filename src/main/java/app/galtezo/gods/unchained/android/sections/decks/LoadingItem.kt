package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Row shown while the decks are idle or loading: a progress indicator centred across the width.
 */
internal object LoadingItem : LazyItemScopeContent {
    @Composable
    override fun LazyItemScope.Content() = Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
