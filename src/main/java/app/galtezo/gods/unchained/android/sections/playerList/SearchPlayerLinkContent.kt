/*
 * Draws a search-field look-alike: a rounded neutral90 pill holding a magnifier icon and
 * placeholder text, both in neutral50. It is static Box content with no input handling of its own;
 * the BoxScope receiver only matches the slot type.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

internal val searchPlayerLinkContent: @Composable BoxScope.() -> Unit =
    @Composable {
        // Modifier order matters: the first padding is a 16dp side margin outside the background,
        // and the second pads the inside. Content therefore starts 32dp from the parent's left
        // edge, with 8dp above and below.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(
                    GaltezoColors.neutral90,
                    shape = MaterialTheme.shapes.large,
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = Icons.Rounded.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = GaltezoColors.neutral50,
            )
            // fillMaxWidth gives the text the width left after the 16dp icon and 8dp gap, which
            // stretches the pill to the full width available.
            Text(
                text = MR.strings.playerList_Favorites_SearchPlaceholder.getStringResource(),
                modifier = Modifier.fillMaxWidth(),
                color = GaltezoColors.neutral50,
                style = MaterialTheme.typography.xsRegularBody,
            )
        }
    }
