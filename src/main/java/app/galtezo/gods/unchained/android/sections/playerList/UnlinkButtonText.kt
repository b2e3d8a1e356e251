/*
 * Supplies the label for the confirm button of the unlink-profile confirmation, drawn in a
 * hard-coded colour with the theme's body1 style.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

/**
 * Like cancelButtonText it needs a RowScope receiver. It differs from that label in both colour
 * and typography, using this fixed colour value instead of white and body1 instead of
 * sRegularBody.
 */
internal val unlinkButtonText: @Composable (RowScope.() -> Unit)
    get() = {
        Text(
            text = getStringResource(resource = MR.strings.playerList_UnlinkProfileConfirmation_Unlink),
            color = Color(0xFFFF5341),
            style = MaterialTheme.typography.body1,
        )
    }
