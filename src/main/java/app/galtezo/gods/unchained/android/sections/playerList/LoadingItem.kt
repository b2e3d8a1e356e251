/*
 * Supplies a lazy-list item composable that shows a circular progress indicator centred in its
 * slot.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The LazyItemScope receiver means it can only be used as an item body inside a lazy list.
 */
internal val loadingItem: @Composable (LazyItemScope.() -> Unit)
    get() = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The Box fills the space the item is given, and contentAlignment centres the
            // indicator within that space.
            CircularProgressIndicator()
        }
    }
