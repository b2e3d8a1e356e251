package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

@Suppress("UnusedReceiverParameter")
internal val removeFavoriteButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        // The delete label uses a fixed color literal instead of a GaltezoColors token, so palette
        // changes do not recolor it.
        Text(
            text = MR.strings.deleteButton.getStringResource(),
            color = Color(0xFFFF5341),
            style = MaterialTheme.typography.body1,
        )
    }
