package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One row of a lazy list, drawn in the row's LazyItemScope.
 */
internal interface LazyItemScopeContent {
    @Composable
    fun LazyItemScope.Content()
}
