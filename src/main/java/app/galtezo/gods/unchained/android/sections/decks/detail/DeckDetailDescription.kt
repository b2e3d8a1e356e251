/*
 * Shows a deck's description as a titled block: a header, the text cut to three lines, and a link
 * that always follows it. The bottom sheet navigator is read first and passed, wrapped in
 * HideBottomSheet, to the sheet that the link opens.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator
import com.galtezo.mgframework.compose.navigation.SheetLink

/**
 * The first lines of the deck's description; "show more" opens the whole text in the bottom sheet.
 */
@Composable
fun DeckDetailDescription(description: String) {
    // Read here, outside the layout, so the destination lambda below can capture it.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // 16dp side padding, with 8dp between the header, the text and the link.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = getStringResource(MR.strings.deckDetail_DescriptionHeader),
            color = Color.White,
            style = MaterialTheme.typography.mHeader
        )
        // Text longer than three lines ends in an ellipsis. Short text shows in full, and the link
        // below is still shown.
        Text(
            text = description,
            color = GaltezoColors.neutral20,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.sRegularBody
        )
        // The destination gets the same unclipped description string that is shortened above.
        SheetLink(
            destination = { DeckDetailDescriptionBottomSheet(description, HideBottomSheet(bottomSheetNavigator)) }
        ) {
            // The link label is bold and in the primary color, which sets it apart from the
            // neutral body text.
            Text(
                text = getStringResource(MR.strings.DeckDetail_DescriptionShowMore),
                color = GaltezoColors.primary,
                style = MaterialTheme.typography.xsBoldBody
            )
        }
    }
}
