package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * Maps a ListPlayer to its id. The result is typed Any so any id type fits a lazy list key.
 */
internal object ListPlayerIdSelector : (ListPlayer) -> Any {
    override fun invoke(it: ListPlayer): Any {
        return it.id
    }

}
