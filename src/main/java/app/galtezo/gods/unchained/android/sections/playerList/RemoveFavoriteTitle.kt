/*
 * Draws the remove-from-favorites confirmation title as white body1 text; being a plain
 * composable, it fits a dialog's title slot.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

internal val removeFavoriteTitle: @Composable () -> Unit =
    @Composable {
        // Same white as removeFavoriteMessage, one step larger in style.
        Text(
            text = MR.strings.playerList_RemoveFromFavoritesConfirmation_Title.getStringResource(),
            color = Color.White,
            style = MaterialTheme.typography.body1,
        )
    }
