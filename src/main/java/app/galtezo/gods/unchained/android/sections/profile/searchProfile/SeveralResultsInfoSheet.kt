/*
 * Shows an informational bottom sheet with a title and close icon, a body text and two
 * check-marked hints, all taken from shared string resources. SeveralResultsInfoSheet is the
 * Voyager screen placed in the bottom sheet. Its Content reads the bottom sheet navigator from the
 * composition and renders Page with a close callback that hides the sheet. Page knows nothing of
 * navigation and only calls onClose, so it can be composed without a navigator. A themed preview
 * renders the sheet's preview content.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader

class SeveralResultsInfoSheet : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        // Closing hides the bottom sheet through its navigator instead of popping a screen from a
        // regular navigator.
        Page { navigator.hide() }
    }
}

@Composable
internal fun Page(onClose: () -> Unit) {
    // 16dp padding plus 16dp gaps separate the title row, the body and both check rows. All
    // children stay start-aligned.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all the width left after the 8dp gap and the 24dp icon.
            // Long titles wrap instead of pushing the close icon out of the row.
            Text(
                text = getStringResource(MR.strings.SeveralResultsSheet_Title),
                style = MaterialTheme.typography.xlHeader,
                modifier = Modifier.weight(1f),
                color = Color.White,
            )
            // Only this 24dp icon is clickable. Tapping it runs onClose, which in Content hides
            // the sheet.
            Icon(
                Icons.Rounded.Clear,
                null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .clickable { onClose() },
                tint = GaltezoColors.neutral20,
            )
        }

        Text(
            text = getStringResource(MR.strings.SeveralResultsSheet_Body),
            style = MaterialTheme.typography.sRegularBody,
            color = GaltezoColors.neutral20,
        )

        // Each check row pairs a 24dp primary-tinted check with white text. Alignment.Top keeps
        // the icon level with the first line when the text wraps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                Icons.Default.Check,
                null,
                modifier = Modifier.size(24.dp),
                tint = GaltezoColors.primary,
            )
            Text(
                text = getStringResource(MR.strings.SeveralResultsSheet_FirstCheck),
                style = MaterialTheme.typography.sRegularBody,
                color = Color.White,
            )
        }
        // Repeats the first check row's layout with the second hint string, so a style change must
        // be made in both rows.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                Icons.Default.Check,
                null,
                modifier = Modifier.size(24.dp),
                tint = GaltezoColors.primary,
            )
            Text(
                text = getStringResource(MR.strings.SeveralResultsSheet_SecondCheck),
                style = MaterialTheme.typography.sRegularBody,
                color = Color.White,
            )
        }
    }
}

/**
 * Wraps the preview in GaltezoTheme so the design-system theme is applied around the sheet
 * content.
 */
@Composable
private fun SeveralResultsInfoSheet_Preview() {
    GaltezoTheme { SearchProfileComposables.SeveralResultsSheetComposables.previewContent() }
}
