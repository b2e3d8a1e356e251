/*
 * Fills a Box's content slot with a centred column: a link icon, a title and a message, framed by
 * a dashed border. It is the default value of
 * PlayerListLinkedProfileViewComposables.linkProfileCard. The BoxScope receiver is not used and
 * only gives the lambda the type of a box content slot.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

/**
 * Content of the link card shown while no profile is linked. The dashed outline marks a slot still
 * to be filled; the whole card is the link to the search profile page.
 */
internal val linkProfileCardContent: @Composable BoxScope.() -> Unit =
    @Composable {
        // fillMaxSize lets the dashed 1dp neutral60 border with 16dp corners trace the whole box.
        // The padding comes after the border, so the content sits 16dp inside it. spacedBy with
        // CenterVertically keeps 8dp gaps and centres the group as a whole.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .dashedBorder(width = 1.dp, color = GaltezoColors.neutral60, radius = 16.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description because the texts below carry the meaning.
            Icon(imageVector = Icons.Rounded.Link, contentDescription = null, tint = GaltezoColors.primary)
            // The title is white in the header style and is centred by the column.
            Text(
                text = MR.strings.PlayerList_LinkedProfile_LinkEmpty.getStringResource(),
                color = Color.White,
                style = MaterialTheme.typography.mHeader,
            )
            // TextAlign.Center centres each wrapped line of the message, which the column's
            // alignment alone does not do.
            Text(
                text = MR.strings.PlayerList_LinkedProfile_LinkEmptyMessage.getStringResource(),
                color = GaltezoColors.neutral30,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.xsRegularBody,
            )
        }
    }
