package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.PlayerDetailPage
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding

/**
 * Builds the detail page on a derived store scoped to the PlayerDetail route and actions;
 * navBinding is passed through unchanged.
 */
internal class PlayerDetailPageBuilder(
    private val store: Store<SearchPlayerState, SearchPlayerAction>,
) : (Binding<Boolean>) -> PlayerDetailPage {
    override fun invoke(navBinding: Binding<Boolean>) =
        PlayerDetailPage(store = store.derived(
            stateOptic = PlayerDetailStateOptic,
            actionOptic = ActionPlayerDetailOptic,
        ), navBinding)
}
