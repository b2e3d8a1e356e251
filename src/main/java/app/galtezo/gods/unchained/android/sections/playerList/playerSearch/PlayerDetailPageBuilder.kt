/*
 * Creates a PlayerDetailPage each time it is invoked with a navigation binding, handing the page a
 * child store derived from the search store. State flows down through the detail sub-state, and
 * page actions are wrapped back into search actions.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.PlayerDetailPage
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.compose.architecture.Binding

// Builds the player detail page from a store scoped to the detail route of the search state
internal class PlayerDetailPageBuilder(
    private val store: Store<SearchPlayerState, SearchPlayerAction>
) : (Binding<Boolean>) -> PlayerDetailPage {
    override fun invoke(navBinding: Binding<Boolean>): PlayerDetailPage {
        return PlayerDetailPage(
            store.derived(
                {
                    // The optional path yields the detail state only while the route is the
                    // player-detail case; any other route gives null.
                    SearchPlayerState.route
                        .asOptional()
                        .plus(SearchPlayerRoute.playerDetail)
                        .extract(it)
                },
                {
                    // Each child action is wrapped in the playerDetail case so it reaches the
                    // search store as a SearchPlayerAction.
                    SearchPlayerAction.playerDetail.embed(it)
                }
            ),
            navBinding
        )
    }
}
