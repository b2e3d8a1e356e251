/*
 * Draws the remove-from-favorites confirmation message as white body2 text; being a plain
 * composable, it fits slots such as a dialog's text parameter.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

internal val removeFavoriteMessage: @Composable () -> Unit =
    @Composable {
        // body2 sets it below removeFavoriteTitle, which uses body1.
        Text(
            text = MR.strings.playerList_RemoveFromFavoritesConfirmation_Message.getStringResource(),
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )
    }
