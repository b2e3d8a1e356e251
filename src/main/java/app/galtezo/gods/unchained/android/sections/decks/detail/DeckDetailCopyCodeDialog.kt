package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.SBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

// Content of the export button: copy icon followed by the button label.
internal val lambda1: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon with no content description; the label beside it already names the
        // action for screen readers. Tint matches the label color so the two read as one control.
        Icon(
            painter = rememberImageResource(MR.images.Icon_copy),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = GaltezoColors.Neutral100,
        )
        // The label takes the same Neutral100 color as the icon, so changing one means changing
        // the other too.
        Text(
            text = getStringResource(MR.strings.DeckDetail_ExportCode_ExportButton),
            color = GaltezoColors.Neutral100,
            style = MaterialTheme.typography.SBoldBody,
        )
    }
}
