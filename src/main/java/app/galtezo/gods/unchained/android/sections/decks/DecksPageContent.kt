/*
 * Renders the decks page from a ViewStore: a titled top bar, a single-line search field, a
 * horizontal row of filter chips, and a footer with the deck count and a clear-all control. Page
 * data is read from store.state, and user input goes back to the store as actions, either through
 * the text binding or through store.send. The keyboard controller and focus manager are used only
 * to dismiss input when the search key is pressed, and a null controller is tolerated.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.stringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.bindeable.BasicTextField
import com.galtezo.mgframework.compose.designSystem.components.topbars.TitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * Holds no remembered state of its own; uriHandler goes only to the top-bar actions, while
 * controller and focus serve only the search field.
 */
@Composable
fun DecksPageContent(
    uriHandler: UriHandler,
    store: ViewStore<DecksState, DecksAction>,
    controller: SoftwareKeyboardController?,
    focus: FocusManager,
) {
    // Spacing of 8dp separates the top bar, the search-and-filters block and the footer row.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TitleTopBar(
            title = MR.strings.bottomBar_Decks.stringResource,
            actions = { PageTopBarActions(uriHandler) }
        )
        // The search field and filter row are nested so they get 16dp between each other, while
        // the outer 8dp still applies around the block.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The binding is two-way: the shown text comes from DecksState.filterQuery, and each
            // edit is passed to changeQuery to become an action; the decoration is built from the
            // store and then given the inner text field.
            BasicTextField(
                binding = store.binding(
                    get = DecksState::filterQuery,
                    set = ::changeQuery
                ),
                textStyle = MaterialTheme.typography.xsRegularBody.copy(color = Color.White),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions {
                    // The search key sends no action of its own, because the binding already sends
                    // ChangeQuery on every edit. It only dismisses input; with no controller,
                    // focus is still cleared.
                    controller?.hide()
                    focus.clearFocus()
                },
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { SearchFieldDecoration(store)(it) }
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Read once here so the item count, the key lambda and the item content all index
                // the same list.
                val filters = store.state.filtersList
                // Keys must be unique across filters, since LazyRow throws on duplicate keys;
                // keying by index also keeps each chip tied to its filter when the list reorders.
                items(
                    filters.size,
                    key = { FilterGroupIndexKey(filters[it]) },
                    contentType = ItemContentTypeAt(NullContentType, filters)
                ) { FilterGroupItem(filters, store)(this, it) }

            }
        }
        // SpaceBetween pins the count text to the start and the clear-all text to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With filteredDecksCount 3 and totalDecksCount 12 this reads "3/12 " followed by the
            // localized decks label, which is appended after the numbers rather than formatted
            // around them.
            Text(
                text = "${store.state.filteredDecksCount}/${store.state.totalDecksCount} ${MR.strings.decks_DecksCount.stringResource}",
                color = GaltezoColors.neutral40,
                style = MaterialTheme.typography.xxsMediumBody
            )
            // The colour only signals whether any filter is selected; the click stays enabled, so
            // ClearAllFilters is sent even when nothing is selected.
            Text(
                text = MR.strings.cardGallery_ClearAllFilters.stringResource,
                color = if (store.state.areSelectedFilters) GaltezoColors.primary else GaltezoColors.neutral40,
                modifier = Modifier.clickable { store.send(DecksAction.ClearAllFilters) },
                style = MaterialTheme.typography.xxsMediumBody
            )
        }



    }
}
