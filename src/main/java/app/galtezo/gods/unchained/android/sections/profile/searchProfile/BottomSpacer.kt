/*
 * Lazy-list item content that draws only an empty spacer whose height equals the bottom of the
 * supplied padding, keeping the list's final items clear of that inset.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BottomSpacer(
    private val innerPadding: PaddingValues
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(innerPadding.calculateBottomPadding()))
    }

}
