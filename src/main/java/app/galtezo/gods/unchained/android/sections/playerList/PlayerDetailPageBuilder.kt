package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.PlayerDetailPage
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.compose.architecture.Binding

// Builds the detail page on a store derived from the player list store.
internal class PlayerDetailPageBuilder(
  private val store: Store<PlayerListState, PlayerListAction>
) : (Binding<Boolean>) -> PlayerDetailPage {

  override fun invoke(navBinding: Binding<Boolean>): PlayerDetailPage {
    // The derived state is the detail route's own state, and null whenever the list shows another
    // route. Each page action is wrapped by PlayerListAction.playerDetail.embed, so it reaches
    // this list store as a list action.
    return PlayerDetailPage(
      store.derived(
        { listState ->
          // If we're on the detail page, pass its state to PlayerDetailPage
          PlayerListState.route
            .asOptional()
            .plus(PlayerListRoute.playerDetail)
            .extract(listState)
        },
        { action -> PlayerListAction.playerDetail.embed(action) }
      ),
      navBinding,
    )
  }
}
