/*
 * Holds composable lambdas: a tinted close icon and a preview of Page.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

object GodFilterSheetComposables {

    /**
     * Decorative only: contentDescription is null, so accessibility services skip it.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = GaltezoColors.neutral20
        )
    }

    /**
     * Page gets a fixed null binding and a no-op callback.
     */
    val preview: @Composable () -> Unit = {
        Page(Binding.constant(null), {})
    }
}
