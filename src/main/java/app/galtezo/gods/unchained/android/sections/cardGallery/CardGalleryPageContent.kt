/*
 * Builds the card gallery screen in Compose from a single ViewStore of CardGalleryState and
 * CardGalleryAction. CardGalleryTopBar reads the query, the filter list, the card counts and the
 * selected-filter flag from store.state. It sends changes back as actions: edits go through a
 * binding, and the clear button sends ClearAllFilters. CardGalleryPageContent keeps the same store
 * plus an inner padding and, when invoked, lays out a LazyColumn whose items come from
 * CardGalleryListContent.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.bindeable.BasicTextField
import com.galtezo.mgframework.compose.designSystem.components.topbars.TitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

import androidx.compose.foundation.lazy.LazyColumn

/**
 * Stacks the title bar, the search-and-filter block and the counters row with 8dp gaps.
 * keyboardController may be null; then a search action only clears focus.
 */
@Composable
internal fun CardGalleryTopBar(
    uriHandler: UriHandler,
    store: ViewStore<CardGalleryState, CardGalleryAction>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The action slot builds DiscordIcon from the uriHandler it receives and calls invoke
        // inside that object's scope.
        TitleTopBar(
            title = getStringResource(MR.strings.bottomBar_CardGallery),
            actions = { with(DiscordIcon(uriHandler)) { invoke() } }
        )

        // Section search y filtros
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Text comes from filters.query, and each edit sends ChangeQuery, so the
            // store owns the query.
            BasicTextField(
                binding = store.binding(FilterQuery, ChangeQueryAction),
                textStyle = MaterialTheme.typography.xsRegularBody.copy(Color.White),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions {
                    // The Search IME action only dismisses the keyboard and focus and sends
                    // nothing, because the query already reached the store on each edit.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    SearchFieldDecoration(store)(innerTextField)
                }
            )

            // LazyRow para filtros
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The list is read once per recomposition, so the count and the key lambda both
                // index the same snapshot and stay in step.
                val filters = store.state.filtersList
                // Each filter chip gets a key from FilterGroupIndex, so a chip keeps its state when the
                // list reorders. LazyRow throws on duplicate keys, so FilterGroupIndex must give each
                // filter a different key.
                items(count = filters.size, key = { FilterGroupIndex()(filters[it]) }) { index ->
                    FilterGroupItem(filters, store)(this, index)
                }
            }
        }

        // Línea 3: contadores y botón de limpieza
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Contador a la izquierda
            val cardsCountText =
                "${store.state.filteredCardsCount}/${store.state.totalCardsCount} ${getStringResource(MR.strings.cardGallery_Cards)}"
            // The count reads as filtered/total and then the cardGallery_Cards string; with 12 of
            // 340 cards matching, the text starts with "12/340".
            Text(
                text = cardsCountText,
                color = GaltezoColors.neutral40,
                style = MaterialTheme.typography.xxsMediumBody
            )

            // Botón a la derecha
            Text(
                text = getStringResource(MR.strings.cardGallery_ClearAllFilters),
                color = if (store.state.areSelectedFilters) GaltezoColors.primary else GaltezoColors.neutral40,
                style = MaterialTheme.typography.xxsMediumBody,
                modifier = Modifier.clickable {
                    // The click is active whether or not filters are selected, so ClearAllFilters
                    // can be sent with nothing to clear; only the colour shows that, primary when
                    // areSelectedFilters is true and neutral40 otherwise.
                    store.send(CardGalleryAction.ClearAllFilters)
                }
            )
        }
    }
}

/**
 * Holds the store and the inner padding from construction so that invoke can build the list later.
 * Recreating the object is the only way to change innerPadding.
 */
internal class CardGalleryPageContent(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
    private val innerPadding: PaddingValues,
) {

    // The padding passed here is ignored; the captured innerPadding is applied at the end of the list
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only an 8dp top padding and 8dp item spacing are set here. Rows and bottom spacing come
        // from CardGalleryListContent, which receives the same store and innerPadding.
        LazyColumn(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = CardGalleryListContent(store, innerPadding),
        )
    }
}
