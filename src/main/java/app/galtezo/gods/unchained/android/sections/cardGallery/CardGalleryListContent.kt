package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.Resource
import app.galtezo.gods.unchained.cards.Card

import com.galtezo.mgframework.compose.architecture.ViewStore

/**
 * Builds the gallery rows for a LazyColumn. The state is read once, so every branch below reflects
 * the same snapshot.
 */
internal class CardGalleryListContent(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
    private val innerPadding: PaddingValues,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = scope.content()

    private fun LazyListScope.content() {
        val state = store.state

        // The gods header and section appear only after gods load successfully. While gods are
        // loading or have failed, neither row is shown.
        if (state.gods is Resource.Success) {
            item(content = CardGalleryPageComposables.godsHeader)
            item { GalleryRow(store)(this) }
        }

        item(content = CardGalleryPageComposables.cardsHeader)

        // Idle and Loading both show the loading row. A successful but empty list shows
        // EmptyFiltersContent instead of card rows.
        when (val cards = state.filteredCards) {
            Resource.Idle, Resource.Loading -> item(content = CardGalleryPageComposables.loadingItem)

            is Resource.Error -> item { EmptyCardsError(store)(this) }

            is Resource.Success -> {
                if (cards.data.isNotEmpty()) {
                    // Rows are keyed by card id, so each id must be unique in the list, because
                    // LazyColumn throws on a repeated key.
                    items(
                        count = cards.data.size,
                        key = { CardIdOf(cards.data[it]) },
                        itemContent = { ItemNavigationContent(cards.data, store)(this, it) },
                    )
                }
                else item { EmptyFiltersContent(store)(this) }

                // Trailing space so the last item is not hidden behind the scaffold's bars
                // This spacer exists only in the Success branch. Loading and error states get
                // no trailing space.
                item { BottomSpacer(innerPadding)(this) }
            }
        }
    }
}
