/*
 * Builds a player detail page for a navigation binding, giving it a store derived from the
 * player-list store through PlayerDetailToPlayerListAction.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.PlayerDetailPage
import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.PlayerListAction
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.identity
import com.galtezo.mgframework.compose.architecture.Binding

internal class PlayerDetailPageFactory(
    private val store: Store<PlayerDetailState, PlayerListAction>
): (Binding<Boolean>) -> PlayerDetailPage {
    /**
     * identity keeps the state as PlayerDetailState, while the action function turns each
     * PlayerDetailAction into a PlayerListAction for the parent store.
     */
    override fun invoke(navBinding: Binding<Boolean>) = PlayerDetailPage(
        store.derived(
            ::identity,
            PlayerDetailToPlayerListAction
        ),
        navBinding
    )
}
