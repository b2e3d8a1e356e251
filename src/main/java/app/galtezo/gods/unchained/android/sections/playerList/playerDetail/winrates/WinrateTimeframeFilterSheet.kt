/*
 * Shows a bottom sheet where the user picks one of three winrate timeframes, and writes the choice
 * into a shared Int binding. The screen class only reads the bottom sheet navigator and gives Page
 * a close callback that hides the sheet. Page draws a title row with a close button, then three
 * tappable rows. Tapping a row writes its code (0, 7 or 30) into the binding and then closes the
 * sheet. The row whose code equals the binding's current value is tinted primary and the others
 * are white. Because the binding is shared with whoever opened the sheet, the new value is held
 * there after the sheet hides.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.winrates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator

class WinrateTimeframeFilterSheet(@Transient private val timeframe: Binding<Int>) : Screen {

    @Composable
    override fun Content() {
        // Read here because composition locals can only be read inside a composable; the close
        // lambda below captures it.
        val navigator = LocalBottomSheetNavigator.current

        Page(timeframe) {
            // Passed to Page as onClose, so the close icon and every option row all end up hiding
            // the sheet.
            navigator.hide()
        }
    }
}

@Composable
internal fun Page(
    timeframe: Binding<Int>,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the title to the start edge and the close button to the end, and
        // Bottom alignment lines up their lower edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = getStringResource(MR.strings.timeframesFilterSheet_Title),
                modifier = Modifier.padding(start = 16.dp),
                color = Color.White,
                style = MaterialTheme.typography.xlHeader
            )

            IconButton(
                onClick = onClose,
                content = WinratesComposables.WinrateTimeframeFilterSheetComposables.closeIcon
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The value is written before onClose so the choice is stored by the time the
                    // sheet hides. For example, tapping this row with the binding at 30 sets it to
                    // 0 and then hides the sheet.
                    timeframe.value = 0
                    onClose()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = getStringResource(MR.strings.timeframesFilterSheet_Total),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
                color = if (timeframe.value == 0) {
                    GaltezoColors.primary
                } else {
                    Color.White
                },
                style = MaterialTheme.typography.sRegularBody
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    timeframe.value = 7
                    onClose()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = getStringResource(MR.strings.timeframesFilterSheet_LastWeek),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
                color = if (timeframe.value == 7) {
                    GaltezoColors.primary
                } else {
                    Color.White
                },
                style = MaterialTheme.typography.sRegularBody
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // This uses the same write-then-close order as the other rows. The literal
                    // must match the one in this row's colour check, or the highlighted row and
                    // the stored value would disagree.
                    timeframe.value = 30
                    onClose()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = getStringResource(MR.strings.timeframesFilterSheet_LastMonth),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
                color = if (timeframe.value == 30) {
                    GaltezoColors.primary
                } else {
                    Color.White
                },
                style = MaterialTheme.typography.sRegularBody
            )
        }
    }
}

@Preview
@Composable
private fun WinrateTimeframeFilterSheet_Preview() = GaltezoTheme {
    WinratesComposables.WinrateTimeframeFilterSheetComposables.preview()
}
