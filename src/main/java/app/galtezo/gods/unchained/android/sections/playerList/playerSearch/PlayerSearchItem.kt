/*
 * Renders one row of the player search list as a navigation link: the item at the index is cast to
 * ListPlayer and drawn with ListPlayerItemView. The link uses the player as its tag, a selection
 * binding from the view store, and a detail page built from the full store.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

internal class PlayerSearchItem(
    private val items: List<Any?>,
    private val viewStore: ViewStore<SearchPlayerState, SearchPlayerAction>,
    private val store: Store<SearchPlayerState, SearchPlayerAction>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every item reached through this class must be a ListPlayer; any other item throws
        // ClassCastException here.
        val player = items[index] as ListPlayer
        // The selection binding is made from playerOf and playerNavigation, while the destination
        // receives the store itself, not the view store.
        NavigationLink(
            tag = player,
            selection = viewStore.binding(playerOf, playerNavigation),
            destination = PlayerDetailPageBuilder(store),
        ) { ListPlayerItemView(item = player) }
    }
}
