/*
 * Draws one lazy-list row of a deck as a link to that card's detail page. The link's selection is
 * a two-way binding on the store: SelectedCardId reads the open card id from state, and
 * CardDetailNavigation turns a written id, or null, into a SetNavigation action.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.decks.detail.DeckCard
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

class DeckItemContent(
    private val items: List<DeckCard>,
    private val store: ViewStore<DeckDetailState, DeckDetailAction>
) {
    /**
     * The index must be within items. The middle DeckCard component is ignored. The card id is the
     * link tag, so the row counts as selected when the state's id matches it.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) = items[index].let { (cardItem, _, count) ->
        NavigationLink(
            selection = store.binding(
                get = SelectedCardId,
                set = CardDetailNavigation,
            ),
            tag = cardItem.id,
            destination = CardDetailPageBuilder(item = cardItem, store = store),
            content = { with(DeckCardListItemContent(card = cardItem, count = count)) { invoke() } },
        )
    }
}
