/*
 * Draws one filter group from an untyped list as a pill-shaped clickable label, colored by whether
 * any of its options are selected. The item at the requested position is cast to a filter group,
 * its title is resolved from string resources, and a click sends an open-filter action for that
 * group to the shared view store.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

class FilterGroupItem(
    private val items: List<*>,
    private val store: ViewStore<CardGalleryState, CardGalleryAction>
) {
    @Composable
    operator fun  invoke(scope: LazyItemScope, index: Int) {
        // Throws if the index is out of range or the item is not a filter group.
        val group = items[index] as SelectableCardFilterGroup<*>
        val title = getStringResource(group.title)
        // A group with, say, 2 selected options gets primary text and border, while one with 0
        // falls back to neutral tones.
        val textColor = if (group.selectedQuantity > 0) GaltezoColors.primary else GaltezoColors.neutral20
        val borderColor = if (group.selectedQuantity > 0) GaltezoColors.primary else GaltezoColors.neutral80
        Text(
            text = title,
            modifier = Modifier
                .border(1.dp, borderColor, RoundedCornerShape(100.dp))
                .background(GaltezoColors.neutral90, RoundedCornerShape(100.dp))
                .padding(12.dp)
                .clickable(onClick = OpenFilterAction(store, group)),
            color = textColor,
            style = MaterialTheme.typography.xxsMediumBody
        )
    }
}
