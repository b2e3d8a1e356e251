package app.galtezo.gods.unchained.android.sections.decks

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
 * Top bar actions
 *
 * @param uriHandler opens URIs
 */
@Composable
internal fun RowScope.PageTopBarActions(uriHandler: UriHandler) {

    // Render Discord link
    Icon(
            painter = rememberImageResource(MR.images.icon_discord),
            contentDescription = null,
            modifier =
                    Modifier.padding(end = 16.dp)
                            .size(24.dp)
                            .clickable(onClick = { uriHandler.openUri(Socials.Discord.url) }),
            tint = Color(0xFF5865F2)
    )
}
