/*
 * Draws a 24dp Discord icon in a fixed blue tint that opens Socials.Discord.url through the
 * injected UriHandler when tapped. The class holds only the handler, and each call of invoke loads
 * the painter and emits one Icon.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.modules.extensions.Socials
import app.galtezo.gods.unchained.common.resources.MR

/**
 * Invoked from a RowScope content block, such as a top bar's actions, with that scope. The
 * rowScope itself is not used.
 */
class DiscordIcon(private val uriHandler: UriHandler) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val painter = rememberImageResource(MR.images.icon_discord)

        // Padding comes before size, so the 16dp end gap lies outside the 24dp box. Clickable is
        // applied after size, so only the 24dp icon area responds to taps. With a null
        // contentDescription, the icon has no spoken label.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .clickable { uriHandler.openUri(Socials.Discord.url) },
            tint = Color(0xFF5865F2)
        )
    }
}
