/*
 * Shows a dialog for choosing values within one card-gallery filter group, built with Compose. The
 * incoming group seeds a remembered local state, and each filter is drawn as a pill. Tapping a
 * pill replaces that state with the result of selectFilter, so choices build up locally. Only
 * Clear and Save pass the current local group out, through onClear and onSave, while the close
 * icon calls onClose with nothing. A preview renders the dialog from content prepared in
 * CardGalleryFilterDialogComposables.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.cards.CardFilter
import app.galtezo.gods.unchained.cards.CardRarityFilter
import app.galtezo.gods.unchained.cards.CardTypeFilter
import app.galtezo.gods.unchained.cards.GodCardFilter
import app.galtezo.gods.unchained.cards.ManaCostCardFilter
import app.galtezo.gods.unchained.cards.ManaCostCardFilter.ExactCost
import app.galtezo.gods.unchained.cards.SelectableCardFilter
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup
import app.galtezo.gods.unchained.cards.SetCardFilter
import app.galtezo.gods.unchained.cards.TribeCardFilter
import app.galtezo.gods.unchained.common.resources.MR

import com.google.accompanist.flowlayout.FlowRow
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.buttons.ButtonSize
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton
import com.galtezo.mgframework.compose.designSystem.components.buttons.TextButton
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * The type parameter F keeps the group's filter type the same through both callbacks, so a caller
 * gets back the same kind of group it passed in.
 */
@Composable
fun <F : CardFilter> CardGalleryFilterDialog(
    filter: SelectableCardFilterGroup<F>,
    onSave: (SelectableCardFilterGroup<F>) -> Unit,
    onClear: (SelectableCardFilterGroup<F>) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so the group captured on first composition stays in use; a different
    // filter passed on a later recomposition does not reset the selection.
    var state by remember { mutableStateOf(filter) }
    // This interaction source is only used by the tap-swallowing clickable below, which has no
    // indication, so taps on the dialog background show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .background(GaltezoColors.neutral100, shape = MaterialTheme.shapes.large)
            // Swallows taps so they don't pass through the dialog
            .clickable(indication = null, interactionSource = interactionSource) { },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the close button share this Box. The title fills the width and is centred,
        // and the IconButton is drawn over its start edge.
        Box(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The title comes from the filter parameter, not from state, so it always names the
            // group that was passed in.
            Text(
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                text = getStringResource(filter.title),
                style = MaterialTheme.typography.mHeader,
                textAlign = TextAlign.Center
            )
            IconButton(
                onClick = onClose,
                content = CardGalleryFilterDialogComposables.filterDialogCloseIcon
            )
        }
        Divider(thickness = 1.dp, color = GaltezoColors.neutral50)

        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 16.dp
        ) {
            // Inside this lambda, filter is the list item and hides the function parameter.
            // key(index) ties each pill's composition to its position in the list.
            state.filters.forEachIndexed { index, filter ->
                key(index) {
                    // Each filter subtype maps to its own label. For example, ExactCost with cost
                    // 3 shows "3", and LowerBoundCost with cost 7 shows "7+". Any other CardFilter
                    // type throws, so groups opened here must hold only these types.
                    val text = when (val card = filter.cardFilter) {
                        is CardRarityFilter -> getStringResource(card.label)
                        is CardTypeFilter -> getStringResource(card.label)
                        is GodCardFilter -> getStringResource(card.label)
                        is ManaCostCardFilter.ExactCost -> card.cost.toString()
                        is ManaCostCardFilter.LowerBoundCost -> "${card.cost}+"
                        is SetCardFilter -> card.set
                        is TribeCardFilter -> card.tribe
                        else -> throw IllegalStateException("It is impossible to open other CardFilter")
                    }
                    val style = MaterialTheme.typography.xxsMediumBody
                    // A selected pill uses primary for both its text and its border. An unselected
                    // pill uses neutral20 text and a neutral80 border.
                    val textColor =
                        if (filter.isSelected) GaltezoColors.primary else GaltezoColors.neutral20
                    val borderColor =
                        if (filter.isSelected) GaltezoColors.primary else GaltezoColors.neutral80
                    // The modifiers apply in order: border, background, padding, then clickable.
                    // With a 100.dp corner radius, each pill gets fully rounded ends at this
                    // height.
                    Text(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .background(GaltezoColors.neutral90, shape = RoundedCornerShape(100.dp))
                            .padding(12.dp)
                            .clickable {
                                // Assigning state triggers a recomposition with the new group. The
                                // selection rules, such as single or multiple choice, come from
                                // selectFilter.
                                state = state.selectFilter(filter)
                            },
                        color = textColor,
                        style = style,
                        text = text
                    )
                }
            }
        }
        // SpaceBetween places Clear at the start and Save at the end of the row.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onClear receives the local state, including taps that have not been saved, rather
            // than the group that was passed in.
            TextButton(
                text = getStringResource(MR.strings.cardGallery_FilterDialog_Clear),
                color = GaltezoColors.primary,
                size = ButtonSize.Medium,
                onClick = { onClear(state) }
            )
            // onSave receives the group as it stands after every pill tap made since the dialog
            // was composed.
            FilledButton(
                text = getStringResource(MR.strings.cardGallery_FilterDialog_Save),
                backgroundColor = GaltezoColors.primary,
                contentColor = GaltezoColors.neutral100,
                size = ButtonSize.Medium,
                onClick = { onSave(state) }
            )
        }
    }
}

/**
 * This preview only wraps prepared content in GaltezoTheme, so it takes no filter group or
 * callbacks.
 */
@Preview
@Composable
private fun CardGalleryFilterDialog_Preview() {
    GaltezoTheme(content = CardGalleryFilterDialogComposables.filterDialogPreviewContent)
}
