/*
 * Renders a dialog body where the user toggles the deck filter chips of one
 * SelectableDeckFilterGroup and hands the result back. The incoming group is copied into local
 * Compose state. Each chip tap replaces that state with the group returned by selectFilter, so
 * nothing reaches the caller until a button fires. Save and Clear both pass the current edited
 * group to their callbacks. The close icon calls onClose with no group, so any edits are dropped.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.DeckFilter
import app.galtezo.gods.unchained.decks.list.DeckFiltersSubState
import app.galtezo.gods.unchained.decks.list.DeckPriceFilter
import app.galtezo.gods.unchained.decks.list.GodDeckFilter
import app.galtezo.gods.unchained.decks.list.SelectableDeckFilterGroup

import com.google.accompanist.flowlayout.FlowRow
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.buttons.ButtonSize
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton
import com.galtezo.mgframework.compose.designSystem.components.buttons.TextButton
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * Generic over the filter type F so that onSave and onClear receive a group of the same type that
 * was passed in. The caller owns dismissal: none of the three callbacks closes anything here.
 */
@Composable
fun <F : DeckFilter> DecksFilterDialog(
    filter: SelectableDeckFilterGroup<F>,
    onSave: (SelectableDeckFilterGroup<F>) -> Unit,
    onClear: (SelectableDeckFilterGroup<F>) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded once from filter. Because remember has no key, a later recomposition with a different
    // filter argument keeps showing the edited copy rather than the new group.
    val editedFilter = remember { mutableStateOf(filter) }
    // Kept across recompositions so the click modifier below reuses one interaction source instead
    // of getting a new one each frame.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .background(GaltezoColors.neutral100, MaterialTheme.shapes.large)
            // Consumes clicks on the dialog without showing a ripple
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Stacks the title and the close button in one box. The full-width centred title stays
        // centred on the dialog while the button sits over its left edge through CenterStart.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Reads the title from the original filter argument, not the edited copy, so the
            // heading does not change while chips are toggled.
            Text(
                text = getStringResource(filter.title),
                color = Color.White,
                style = MaterialTheme.typography.mHeader,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // Calls onClose directly and never reads editedFilter, so changes made in this dialog
            // are not reported on this path.
            IconButton(
                onClick = onClose,
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            )
        }
        Divider(color = GaltezoColors.neutral50, thickness = 1.dp)
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 16.dp
        ) {
            // Each tap swaps in the group returned by selectFilter. Reading editedFilter.value here
            // makes the chip row recompose with the new selection.
            editedFilter.value.filters.forEachIndexed { index, selectedFilter ->
                key(index) {
                    // Only DeckPriceFilter and GodDeckFilter expose a label here. Any other
                    // DeckFilter subtype throws IllegalStateException during composition.
                    val title = when (val deckFilter = selectedFilter.deckFilter) {
                        is DeckPriceFilter -> getStringResource(deckFilter.label)
                        is GodDeckFilter -> getStringResource(deckFilter.label)
                        else -> error("It is impossible to open other DeckFilter")
                    }
                    // Selection state drives two colours. A selected chip gets primary text and a
                    // primary border, while an unselected one gets neutral20 text and a neutral80
                    // border. The pill fill stays neutral90 in both cases.
                    Text(
                        text = title,
                        style = MaterialTheme.typography.xxsMediumBody,
                        color = if (selectedFilter.isSelected)
                            GaltezoColors.primary
                        else
                            GaltezoColors.neutral20,
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = if (selectedFilter.isSelected)
                                    GaltezoColors.primary
                                else
                                    GaltezoColors.neutral80,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .background(
                                color = GaltezoColors.neutral90,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(12.dp)
                            .clickable { editedFilter.value = editedFilter.value.selectFilter(selectedFilter) }
                    )
                }
            }
        }
        // SpaceBetween pushes Clear to the start and Save to the end of the full-width row.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passes the edited group as it stands, not an emptied one. Any resetting of
            // selections is left to the onClear handler.
            TextButton(
                onClick = { onClear(editedFilter.value) },
                text = getStringResource(MR.strings.cardGallery_FilterDialog_Clear),
                color = GaltezoColors.primary,
                size = ButtonSize.Medium
            )
            // Reads editedFilter.value when clicked, so the group saved reflects every chip tap
            // made since the dialog was composed.
            FilledButton(
                onClick = { onSave(editedFilter.value) },
                text = getStringResource(MR.strings.cardGallery_FilterDialog_Save),
                backgroundColor = GaltezoColors.primary,
                contentColor = GaltezoColors.neutral100,
                size = ButtonSize.Medium
            )
        }
    }
}

/**
 * Preview-only entry point that renders the dialog inside the app theme, with no-op callbacks.
 */
@Preview
@Composable
private fun DecksFilterDialog_Preview() {
    GaltezoTheme {
        // Uses the god filter group from the initial sub-state, so the preview shows GodDeckFilter
        // chips and passes the type check in the chip loop.
        DecksFilterDialog(
            filter = DeckFiltersSubState.initialState().god,
            onSave = {},
            onClear = {},
            onClose = {},
            modifier = Modifier
        )
    }
}
