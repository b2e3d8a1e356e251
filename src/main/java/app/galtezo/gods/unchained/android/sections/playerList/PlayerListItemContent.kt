package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.galtezo.gods.unchained.player.ListPlayer

internal class PlayerListItemContent(
  private val player: ListPlayer,
  private val removeFavoriteConfirmation: MutableState<ListPlayer?>
) {

  @Composable
  operator fun invoke(boxScope: BoxScope) {
    // A local lets the remembered lambda hold the MutableState rather than this instance. Keyed on
    // state, the callback keeps its identity across recompositions.
    val state = removeFavoriteConfirmation

    // Remembers the player whose favourite removal awaits confirmation
    val removePlayerCallback = remember(state) {
      { player: ListPlayer -> state.value = player }
    }

    ListPlayerItemView(player, removePlayerCallback)
  }
}
