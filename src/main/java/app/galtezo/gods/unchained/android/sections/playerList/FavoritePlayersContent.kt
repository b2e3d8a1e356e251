/*
 * Adds the favorites section to a lazy list: a header, then items chosen by the favorites loading
 * state read from the view store. Idle and Loading show a placeholder, Error shows an error item,
 * and Success shows either an empty-state item or one navigable row per favorite followed by a
 * divider. Each row links to a player detail page built from the shared store. The same
 * removal-confirmation state holder is passed to every row's content.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

internal class FavoritePlayersContent(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val store: Store<PlayerListState, PlayerListAction>,
    private val removeFavoriteConfirmation: MutableState<ListPlayer?>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The header is added before the state is checked, so it appears in every branch.
        lazyListScope.item(content = favoritesHeader)

        val favoritePlayersLoadingState = viewStore.state.favoritePlayersLoadingState
        // There is no else branch, so a loading state matching none of these cases adds only the
        // header.
        when {
            favoritePlayersLoadingState == Resource.Idle ||
                favoritePlayersLoadingState == Resource.Loading -> {
                lazyListScope.item(content = loadingItem)
            }
            favoritePlayersLoadingState is Resource.Error -> {
                lazyListScope.item {
                    FavoritesErrorItem(viewStore = viewStore)()
                }
            }
            favoritePlayersLoadingState is Resource.Success -> {
                // A successful load with no favorites adds a single empty-state item and no footer
                // divider.
                if (viewStore.state.favoritePlayers.isEmpty()) {
                    lazyListScope.item(content = PlayerListPageComposables.favoritesEmptyItem)
                } else {
                    val favoritePlayers = viewStore.state.favoritePlayers
                    // Each row is keyed by ListPlayerIdSelector, so Compose can keep a row's state
                    // matched to its player when favorites are added or removed.
                    lazyListScope.items(
                        favoritePlayers,
                        key = ListPlayerIdSelector
                    ) { player ->
                        NavigationLink(
                            tag = player,
                            selection = viewStore
                                    .binding(
                                        SelectPlayerFromState,
                                        SetPlayerNavigation
                                    ),
                            destination = PlayerDetailPageBuilder(store = store)
                        ) {
                            // PlayerListItemContent is a function object, so the link's content
                            // scope is handed to it explicitly as its argument.
                            PlayerListItemContent(player = player, removeFavoriteConfirmation)(this)
                        }
                    }
                    // The divider is added only after a non-empty list of rows.
                    lazyListScope.item(content = favoritesFooterDivider)
                }
            }
        }
    }
}
