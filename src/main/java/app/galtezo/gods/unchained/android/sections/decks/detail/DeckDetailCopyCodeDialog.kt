/*
 * Builds the dialog that exports a deck: a title with a close icon, three numbered instruction
 * steps, the deck code in a bordered box, and a copy button. The caller owns the deck string and
 * both callbacks. The dialog only routes outside dismissal and the close icon to closeDialog, and
 * the button to copyCode. Steps two and three come from helpers that pair a full sentence with the
 * fragments inside it that get emphasized.
 */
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

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import app.galtezo.gods.unchained.android.modules.compose.AnnotatedStyleArgs
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

// Content of the export button: copy icon followed by the button label.
internal val copyCodeButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so the label next to it is the only text for this
        // button. It uses the same neutral100 tint as that label.
        Icon(
            painter = rememberImageResource(MR.images.icon_copy),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = GaltezoColors.neutral100,
        )
        // The label is set in sBoldBody. Its color matches the icon tint, so both read as one unit
        // on the filled button.
        Text(
            text = getStringResource(MR.strings.DeckDetail_ExportCode_ExportButton),
            color = GaltezoColors.neutral100,
            style = MaterialTheme.typography.sBoldBody,
        )
    }
}

/**
 * Dismissing from outside and tapping the close icon both call closeDialog, so the caller must
 * clear whatever state shows this dialog. copyCode is wired straight to the button and does not
 * close the dialog by itself.
 */
@Composable
fun DeckDetailCopyCodeDialog(
    deckString: String,
    closeDialog: () -> Unit,
    copyCode: () -> Unit
) {
    Dialog(onDismissRequest = closeDialog) {
        // Only the top two corners are rounded, at 16dp. The same 16dp is used for the inner
        // padding and for the gap between stacked sections.
        Column(
            modifier = Modifier
                .background(
                    color = GaltezoColors.neutral90,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The Box overlays the title and the close icon. The title's 32dp end padding is the
            // 24dp icon plus 8dp of space, so a long title wraps before it reaches the icon at
            // TopEnd.
            Box() {
                Text(
                    text = getStringResource(MR.strings.deckDetail_ExportCode_Title),
                    modifier = Modifier.padding(end = 32.dp),
                    style = MaterialTheme.typography.xlHeader,
                )
                // The close icon calls the same closeDialog as a dismiss request. It is 24dp and
                // sits at the Box's top-end corner.
                Image(
                    painter = rememberImageResource(MR.images.icon_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .clickable { closeDialog() }
                )
            }
            // Each step row pairs a 24dp numbered icon with its text, spaced 8dp apart and
            // centered vertically. The three rows differ only in icon and text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = rememberImageResource(MR.images.icon_one),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // The first step is plain text, so its style is set here. Steps two and three take
                // their styling from annotated strings instead.
                Text(
                    text = getStringResource(MR.strings.deckDetail_ExportCode_FirstStep),
                    style = MaterialTheme.typography.sRegularBody,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = rememberImageResource(MR.images.icon_two),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // No style or color is passed here because the annotated string carries them:
                // white regular body text with bold fragments in the secondary color.
                Text(
                    text = getDeckCopyCodeSecondStepAnnotatedString()
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = rememberImageResource(MR.images.icon_three),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = getDeckCopyCodeThirdStepAnnotatedString()
                )
            }
            // The deck code is shown exactly as passed. The background is drawn before the border,
            // and padding comes last, so the 16dp by 8dp inset sits inside the rounded, bordered
            // box.
            Text(
                text = deckString,
                modifier = Modifier
                    .background(
                        color = GaltezoColors.neutral100,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = GaltezoColors.neutral80,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = GaltezoColors.neutral20,
                style = MaterialTheme.typography.xsBoldBody
            )
            // The button is centered inside the Column, and its inner layout comes from
            // copyCodeButtonContent. Clicking it only invokes copyCode.
            FilledButton(
                onClick = copyCode,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = copyCodeButtonContent
            )
        }
    }
}

/**
 * The Workshop and Import Deck fragments are read first. The same two strings are then passed both
 * as arguments to the full second-step sentence and as the fragments to restyle, so the styled
 * pieces always match the text inserted into the sentence.
 */
@Composable
private fun getDeckCopyCodeSecondStepAnnotatedString(): AnnotatedString {
    val workshop = getStringResource(MR.strings.deckDetail_ExportCode_SecondStep_Workshop)
    val importDeck = getStringResource(MR.strings.deckDetail_ExportCode_SecondStep_ImportDeck)
    val baseText = getStringResource(
        MR.strings.deckDetail_ExportCode_SecondStep,
        workshop,
        importDeck
    )
    // The first argument styles the whole sentence in white sRegularBody. Each entry in the list
    // gives one fragment sBoldBody in the secondary color.
    return AnnotatedStyleArgs(
        AnnotatedStyleArgs.AnnotatedArguments(
            textToStyle = baseText,
            textStyle = MaterialTheme.typography.sRegularBody,
            textColor = Color.White
        ),
        listOf(
            AnnotatedStyleArgs.AnnotatedArguments(
                textToStyle = workshop,
                textStyle = MaterialTheme.typography.sBoldBody,
                textColor = GaltezoColors.secondary
            ),
            AnnotatedStyleArgs.AnnotatedArguments(
                textToStyle = importDeck,
                textStyle = MaterialTheme.typography.sBoldBody,
                textColor = GaltezoColors.secondary
            )
        )
    ).getAnnotatedStyle()
}

/**
 * This follows the same pattern as the second step, with a single fragment: the Import string is
 * inserted into the sentence and also emphasized.
 */
@Composable
private fun getDeckCopyCodeThirdStepAnnotatedString(): AnnotatedString {
    val import = getStringResource(MR.strings.deckDetail_ExportCode_ThirdStep_Import)
    // The whole sentence is white sRegularBody, and only the Import fragment becomes bold in the
    // secondary color.
    return AnnotatedStyleArgs(
        AnnotatedStyleArgs.AnnotatedArguments(
            textToStyle = getStringResource(
                MR.strings.deckDetail_ExportCode_ThirdStep,
                import,
            ),
            textStyle = MaterialTheme.typography.sRegularBody,
            textColor = Color.White
        ),
        listOf(
            AnnotatedStyleArgs.AnnotatedArguments(
                textToStyle = import,
                textStyle = MaterialTheme.typography.sBoldBody,
                textColor = GaltezoColors.secondary
            )
        )
    ).getAnnotatedStyle()
}
