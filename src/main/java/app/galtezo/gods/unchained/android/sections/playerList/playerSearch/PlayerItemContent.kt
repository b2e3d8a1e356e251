/*
 * Box slot content that ignores its BoxScope receiver and draws the list item view for its one
 * player.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.player.ListPlayer

private class PlayerItemContent(private val player: ListPlayer) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        ListPlayerItemView(player)
    }

}
