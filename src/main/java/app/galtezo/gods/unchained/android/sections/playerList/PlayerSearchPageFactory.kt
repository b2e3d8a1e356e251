/*
 * Builds a PlayerSearchPage for a navigation binding, backed by a store derived from the shared
 * player list store. A Lens turns PlayerListState into a SearchPlayerState by joining the
 * top-level favorites and linked profile with the search sub-state. A Prism wraps search actions
 * into PlayerListAction.SearchPlayer and unwraps them again.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.PlayerSearchPage
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding

class PlayerSearchPageFactory(
    private val store: Store<PlayerListState, PlayerListAction>
) : Function1<Binding<Boolean>, PlayerSearchPage> {
    override fun invoke(navBinding: Binding<Boolean>): PlayerSearchPage {
        // Get reads favoritePlayers and linkedProfile from the top level, but set writes back only
        // searchPlayerState via toPartialState. So set leaves those two top-level fields
        // untouched. Extract yields null for every action that is not SearchPlayer.
        val derivedStore = this.store.derived(
            Lens(
                get = { it: PlayerListState ->
                    val searchState = it.searchPlayerState
                    SearchPlayerState(
                        favoritePlayers = it.favoritePlayers,
                        linkedProfile = it.linkedProfile,
                        query = searchState.query,
                        results = searchState.results,
                        recentSearches = searchState.recentSearches,
                        route = searchState.route
                    )
                },
                set = { state: PlayerListState, value: SearchPlayerState ->
                    state.copy(searchPlayerState = value.toPartialState())
                }
            ),
            Prism(
                embed = { action: SearchPlayerAction -> PlayerListAction.SearchPlayer(action) },
                extract = { action: PlayerListAction -> if (action is PlayerListAction.SearchPlayer) action.action else null }
            )
        )
        // The navigation binding reaches the page unchanged, and the page sees only the derived
        // store.
        return PlayerSearchPage(derivedStore, navBinding)
    }
}
