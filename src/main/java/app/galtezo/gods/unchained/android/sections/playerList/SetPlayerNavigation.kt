package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute

internal object SetPlayerNavigation : (ListPlayer?) -> PlayerListAction {

  // Navigates to the detail screen of the given player, or clears the navigation when null
  override fun invoke(player: ListPlayer?): PlayerListAction {
    // Inverse of SelectPlayerFromState: it builds the same PlayerDetail route that
    // SelectPlayerFromState reads the player back from.
    return PlayerListAction.SetNavigation(
      player?.let(PlayerListRoute.Tag::PlayerDetail),
    )
  }
}
