/*
 * Shows a bottom sheet where the user picks one god to filter the match list by, or clears the
 * filter. GodFilterSheet gets the bottom-sheet navigator and passes Page the shared Binding and a
 * close callback that hides the sheet. Page writes the tapped choice into that Binding and then
 * closes the sheet. The row that matches the Binding's current value is drawn in the primary
 * color. A null value stands for "all gods".
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.common.resources.MR
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator

class GodFilterSheet(@Transient private val godFilter: Binding<CardGod?>) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current

        // Closing hides the bottom sheet through its navigator instead of going back in some other
        // navigation stack.
        Page(
            godFilter = godFilter,
            onClose = { navigator.hide() }
        )
    }
}

@Composable
internal fun Page(
    godFilter: Binding<CardGod?>,
    onClose: () -> Unit,
) {
    // remember keeps this list across recompositions. Its order is the on-screen order, below the
    // "all gods" row.
    val gods = remember {
        listOf(
            CardGod.Death,
            CardGod.Deception,
            CardGod.Light,
            CardGod.Magic,
            CardGod.Nature,
            CardGod.Neutral,
            CardGod.War,
        )
    }
    Column(
        modifier = Modifier.padding(
            top = 16.dp,
            bottom = 40.dp
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                getStringResource(MR.strings.godsFilterSheet_Title),
                style = MaterialTheme.typography.xlHeader,
                modifier = Modifier.padding(start = 16.dp),
                color = Color.White
            )

            IconButton(
                onClick = onClose,
                content = GodFilterSheetComposables.closeIcon,
            )
        }

        // The whole full-width row is clickable, not just the text, so taps in the empty space to
        // the right also count.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Null clears the filter. The value is set before onClose runs, so the choice
                    // is stored even though the sheet starts hiding.
                    godFilter.value = null
                    onClose()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // This label is highlighted only while the Binding is null, which is the unfiltered
            // state.
            Text(
                getStringResource(MR.strings.matchList_AllGodsFilter),
                style = MaterialTheme.typography.sRegularBody,
                color = if (godFilter.value == null) GaltezoColors.primary else Color.White,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
            )
        }

        gods.forEach { god ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        godFilter.value = god
                        onClose()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The label is the god's name property, not a localized string resource. Each god
                // appears once in the list, so at most one row matches the Binding, and an unset
                // filter highlights only the "all gods" row.
                Text(
                    god.name,
                    style = MaterialTheme.typography.sRegularBody,
                    color = if (godFilter.value == god) GaltezoColors.primary else Color.White,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(vertical = 8.dp),
                )
            }

        }
    }
}

@Preview
@Composable
private fun GodFilterSheet_Preview() {
    GaltezoTheme {
        // The preview starts with Death selected, so the highlighted-row styling can be seen.
        val godFilter = remember { Binding<CardGod?>(CardGod.Death) }
        Page(
            godFilter = godFilter,
            onClose = {})
    }
}
