/*
 * Reads which player the search state's detail route holds, the counterpart of
 * PlayerToSetNavigation.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.architecture.asOptional

private class SearchStateToListPlayer : (SearchPlayerState) -> ListPlayer? {
    override fun invoke(state: SearchPlayerState): ListPlayer? {
        // Extraction succeeds only when the route is the PlayerDetail case; any other route yields
        // null, and the result is null too.
        return SearchPlayerState.route
            .asOptional()
            .plus(SearchPlayerRoute.playerDetail)
            .extract(state)
            ?.let { detailState -> detailState.player }
    }
}
