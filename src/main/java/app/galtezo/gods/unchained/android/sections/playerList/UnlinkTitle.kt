/*
 * Supplies the title text of the unlink-profile confirmation in white, using the theme's body1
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
 * Both this title and unlinkMessage are white. This one uses body1 while the message uses body2,
 * so the two are told apart by text style alone.
 */
internal val unlinkTitle: @Composable () -> Unit
    get() = {
        Text(
            text = getStringResource(resource = MR.strings.playerList_UnlinkProfileConfirmation_Title),
            color = Color.White,
            style = MaterialTheme.typography.body1,
        )
    }
