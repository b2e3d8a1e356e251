/*
 * Adds empty space under the last lazy-list item so that it can scroll past the bottom inner
 * padding.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BottomSpacer(
    private val innerPadding: PaddingValues
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With a 48 dp bottom inset, the height is 48 + 16 = 64 dp.
        Spacer(
            modifier = Modifier.height(
                innerPadding.calculateBottomPadding() + 16.dp
            )
        )
    }
}
