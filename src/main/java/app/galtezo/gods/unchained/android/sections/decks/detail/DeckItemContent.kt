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
): @Composable LazyItemScope.(Int) -> Unit {
    /**
     * index must be within items, or the lookup throws. The binding reads the selected id from the
     * route and writes back through CardDetailNavigation, so writing null clears navigation.
     */
    @Composable
    override fun LazyItemScope.invoke(index: Int) = items[index].let { (cardItem, _, count) ->
        NavigationLink(
            selection = store.binding(
                `get` = SelectedCardId,
                transform = CardDetailNavigation,
            ),
            tag = cardItem.id,
            label = CardDetailLinkPage(item = cardItem, store = store),
            detail = DeckGodPowersLink(item = cardItem, count = count),
        )
    }
}
