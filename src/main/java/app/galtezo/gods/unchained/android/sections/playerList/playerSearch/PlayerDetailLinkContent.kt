/*
 * Composable link content that renders the ListPlayerItemView row for the held player, inside
 * whatever box scope the caller provides.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.ListPlayer

internal class PlayerDetailLinkContent(private val player: ListPlayer) :
    @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(linkScope: BoxScope) = ListPlayerItemView(item = player)
}
