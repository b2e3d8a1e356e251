/*
 * Builds the scrollable body of the player search page from the view store's state. A results
 * section switches on the Resource status of the search results, and a recent-searches section
 * follows only when that list is non-empty. Every player row in either section is a
 * NavigationLink. All of those links share one selection binding and open a detail page built from
 * the same store. The returned lambda does not use its PaddingValues argument.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

/**
 * The result is a slot-shaped lambda, so the view store state is read when the LazyColumn
 * composes, not when this function is called.
 */
@Composable
internal fun playerSearchPageContent(
    viewStore: ViewStore<SearchPlayerState, SearchPlayerAction>,
    store: Store<SearchPlayerState, SearchPlayerAction>
): @Composable (PaddingValues) -> Unit {
    return {
        LazyColumn {
            // results list
            when(val results = viewStore.state.results) {
                // Loading shows a single placeholder item, while any state other than Loading,
                // Success or Error adds nothing to this section.
                Resource.Loading -> item(content = PlayerSearchPageComposables.loadingItem)

                is Resource.Success -> {
                    // Keys must be unique across the whole LazyColumn, the recent-search rows
                    // included, because Compose rejects duplicate keys. This section keys with
                    // playerKey and the one below with recentPlayerKey.
                    items(
                        count = results.data.size,
                        key = { idx ->
                            playerKey(results.data[idx])
                        }
                    ) { idx ->
                        val account = results.data[idx]
                        // Each row's tag is its account, and every row in both sections uses the
                        // binding built from playerOf and playerNavigation, so the two lists share
                        // one selection state.
                        NavigationLink(
                            tag = account,
                            selection = viewStore.binding(playerOf, playerNavigation),
                            destination = PlayerDetailPageBuilder(store)
                        ) { PlayerDetailLinkContent(account)(this) }
                    }
                    // This is reached on any Success, so zero results still produce this divider
                    // and nothing else.
                    item(content = PlayerSearchPageComposables.resultsEndDivider)
                }

                is Resource.Error -> item(content = PlayerSearchPageComposables.emptyCaseItem)
                else -> {}
            }

            // recent searches list
            if (viewStore.state.recentSearches.isNotEmpty()) {
                // The header and the closing divider appear only together with at least one recent
                // search.
                item(content = PlayerSearchPageComposables.recentSearchesHeader)
                val recentSearches = viewStore.state.recentSearches
                items(
                    count = recentSearches.size,
                    key = { idx ->
                        recentPlayerKey(recentSearches[idx])
                    }
                ) { idx ->
                    val account = recentSearches[idx]
                    NavigationLink(
                        tag = account,
                        selection = viewStore.binding(playerOf, playerNavigation),
                        destination = PlayerDetailPageBuilder(store)
                    ) { PlayerDetailLinkContent(account)(this) }
                }
                item(content = PlayerSearchPageComposables.recentSearchesEndDivider)
            }
        }
    }
}
