/*
 * Draws a tinted Discord icon inside a Compose row. Tapping it opens the Discord social link
 * through the UriHandler passed to the constructor. Because the composable is an extension on
 * RowScope, it can only be placed inside a Row's content.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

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

internal class DiscordIcon(private val uriHandler: UriHandler) {

    /**
     * An operator invoke with a RowScope receiver needs both this instance and a row scope to be
     * in scope at the call site.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Padding is applied before size, so the clickable area covers only the 24dp icon and not
        // the 16dp trailing gap. The tint replaces the image's own colours.
        Icon(
            painter = rememberImageResource(MR.images.icon_discord),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .clickable { uriHandler.openUri(Socials.Discord.url) },
            tint = Color(0xFF5865F2)
        )
    }
}
