/*
 * Actions for the player search reducer: query edits, a fetch trigger, the fetch's success or
 * error outcome, and linking a chosen player.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer

sealed interface EmptyProfileAction {
    data class ChangeQuery(val query: String) : EmptyProfileAction
    object FetchPlayers : EmptyProfileAction
    data class PlayersSuccess(val data: List<ListPlayer>) : EmptyProfileAction
    data class PlayersError(val error: Throwable) : EmptyProfileAction
    data class LinkPlayer(val player: ListPlayer) : EmptyProfileAction
}
