/*
 * Supplies the body text of the unlink-profile confirmation in white, using the theme's body2
 * style.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

/**
 * It takes no receiver, so it can fill any composable slot, not only a Row or a lazy item. Its
 * text is resolved from MR.strings through getStringResource.
 */
internal val unlinkMessage: @Composable () -> Unit
    get() = {
        Text(
            text = getStringResource(resource = MR.strings.playerList_UnlinkProfileConfirmation_Message),
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )
    }
