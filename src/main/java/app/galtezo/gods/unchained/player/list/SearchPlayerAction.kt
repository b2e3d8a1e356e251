package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailAction
import com.galtezo.mgframework.architecture.Prism

sealed interface SearchPlayerAction {

    data class QueryChanged(val query: String): SearchPlayerAction

    object FetchPlayers: SearchPlayerAction

    data class PlayersError(val error: Throwable): SearchPlayerAction

    data class PlayersSuccess(val data: List<ListPlayer>): SearchPlayerAction

    object Reset: SearchPlayerAction

    data class SetNavigation(val tag: SearchPlayerRoute.Tag?): SearchPlayerAction

    data class PlayerDetail(val action: PlayerDetailAction): SearchPlayerAction

    companion object {
        /**
         * embed wraps a PlayerDetailAction in PlayerDetail. extract unwraps it and returns null for
         * every other SearchPlayerAction, so only PlayerDetail yields a detail action.
         */
        val playerDetail: Prism<SearchPlayerAction, PlayerDetailAction> get() = Prism(
            embed = SearchPlayerAction::PlayerDetail,
            extract = { action -> when (action) {
                is SearchPlayerAction.PlayerDetail -> action.action
                else -> null
            }}
        )
    }
}
