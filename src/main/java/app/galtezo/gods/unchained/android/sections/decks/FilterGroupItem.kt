/*
 * Renders one filter group of a lazy list as a pill-shaped label that is outlined and tinted
 * according to whether any of its options are selected. Tapping the label sends an open-filter
 * action for that group to the store.
 */
package app.galtezo.gods.unchained.android.sections.decks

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
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.decks.list.SelectableDeckFilterGroup

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * Holds the shared list and store, so one instance can render any index of that list.
 */
internal class FilterGroupItem(
    private val items: List<*>,
    private val store: ViewStore<DecksState, DecksAction>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        with(scope) {
            // The element at i must be a SelectableDeckFilterGroup, or the cast throws
            // ClassCastException; an i outside the list throws IndexOutOfBoundsException.
            val filterGroup = items[i] as SelectableDeckFilterGroup<*>

            Text(
                text = getStringResource(filterGroup.title),
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = if (filterGroup.selectedQuantity > 0) GaltezoColors.primary else GaltezoColors.neutral80,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .background(GaltezoColors.neutral90, shape = RoundedCornerShape(100.dp))
                    .padding(12.dp)
                    .clickable {
                        store.send(DecksAction.OpenFilter(filterGroup))
                    },
                color = if (filterGroup.selectedQuantity > 0) GaltezoColors.primary else GaltezoColors.neutral20,
                style = MaterialTheme.typography.xxsMediumBody
            )
        }
    }
}
