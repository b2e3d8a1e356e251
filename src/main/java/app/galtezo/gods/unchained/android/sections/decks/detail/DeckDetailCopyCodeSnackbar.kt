/*
 * Renders the confirmation snackbar shown after the deck code is copied: a success-tinted smiling
 * icon next to a white message on a neutral90 background. copyCodeSnackbarContent supplies the
 * inner row. DeckDetailCopyCodeSnackbar handles placement and background.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SentimentSatisfied
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar

// Snackbar content shown after the deck code has been copied.
internal val copyCodeSnackbarContent: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The Row aligns to the top, so when the message wraps onto several lines, this 20dp icon
        // stays level with the first line.
        Icon(
            imageVector = Icons.Rounded.SentimentSatisfied,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = GaltezoColors.success,
        )
        Text(
            text = getStringResource(MR.strings.DeckDetail_ExportCode_Snackbar),
            color = Color.White,
            style = MaterialTheme.typography.xsRegularBody,
        )
    }
}

/**
 * The caller's modifier comes first and this padding is appended to it. With the default
 * PaddingValues, the bottom margin is just 8dp.
 */
@Composable
fun DeckDetailCopyCodeSnackbar(
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(),
) {
    // The bottom margin adds 8dp to the scaffold's bottom inset so the snackbar clears any bottom
    // bar. For example, a 56dp bottom inset gives 64dp, and the sides get a flat 8dp.
    Snackbar(
        modifier = modifier.padding(
            start = 8.dp,
            end = 8.dp,
            bottom = innerPadding.calculateBottomPadding() + 8.dp
        ),
        backgroundColor = GaltezoColors.neutral90,
        content = copyCodeSnackbarContent,
    )
}
