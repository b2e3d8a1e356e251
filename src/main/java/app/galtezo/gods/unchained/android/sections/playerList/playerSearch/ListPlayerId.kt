/*
 * Maps a list player to its id, returned untyped as Any?.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer

private class ListPlayerId : (ListPlayer) -> Any? {
    override fun invoke(player: ListPlayer): Any? {
        return player.id
    }
}
