/*
 * Draws the close string as white text in the design system's sRegularBody style, for use as
 * button content.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody

/**
 * The RowScope receiver matches the content slot of Material buttons and is otherwise unused,
 * hence the suppression.
 */
@Suppress("UnusedReceiverParameter")
internal val removeFavoriteCancelButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        // Unlike removeFavoriteButtonText, which uses body1 and a fixed red, this label is white.
        Text(
            text = MR.strings.closeButton.getStringResource(),
            color = Color.White,
            style = MaterialTheme.typography.sRegularBody,
        )
    }
