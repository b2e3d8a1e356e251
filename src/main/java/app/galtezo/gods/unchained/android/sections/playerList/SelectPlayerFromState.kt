/*
 * Returns the player held by the list state's player detail route, or null when the route does not
 * resolve to that detail case.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState
import com.galtezo.mgframework.architecture.asOptional

internal object SelectPlayerFromState : (PlayerListState) -> ListPlayer? {

  override fun invoke(listState: PlayerListState): ListPlayer? {
    // This is the same route-then-playerDetail extraction PlayerDetailPageBuilder uses, so both
    // read one detail state.
    return PlayerListState.route
      .asOptional()
      .plus(PlayerListRoute.playerDetail)
      .extract(listState)
      ?.player
  }
}
