/*
 * Renders the decks list page inside a LazyColumn from the store's filteredDecks resource. Idle
 * and Loading show a loading item, and an error shows the empty-cards item. Success shows either
 * one clickable row per deck or a no-results item. The store is read for state here and is also
 * handed to those items and to the click handlers, which send actions through it.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.decks.list.Resource

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class MetaDecksPageContent(
    private val store: ViewStore<DecksState, DecksAction>,
    private val innerPadding: PaddingValues
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Binding the resource in the when lets the Success branch read its data through a
            // smart cast.
            when (val decks = store.state.filteredDecks) {
                Resource.Idle, Resource.Loading -> item { with(LoadingItem) { Content() } }
                is Resource.Error -> item { with(EmptyCardsItem(store)) { Content() } }

                is Resource.Success -> {
                    val items = decks.data
                    if (items.isNotEmpty()) {
                        // Keys from DeckIdKey must be unique within the list; LazyColumn throws on
                        // duplicate keys.
                        items(
                            items = items,
                            key = DeckIdKey
                        ) { deck ->
                            Box(
                                modifier = Modifier
                                    .clickable(onClick = OpenDeckDetailAction(deck, store)),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The horizontal padding sits inside the clickable Box, so the
                                // padded margins are part of the tap target too.
                                DeckItemListView(
                                    deck = deck,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                )
                            }
                        }
                    } else
                        item { with(NoResultsItem(store)) { Content() } }

                    // The bottom spacer follows both the deck rows and the no-results item and is
                    // sized from the constructor's innerPadding; the loading and error states
                    // never add it.
                    item { with(BottomSpacerItem(innerPadding)) { Content() } }
                }
            }
        }
    }
}
