package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * Player id is the list item key, so ids must be unique.
 */
internal fun playerKey(player: ListPlayer): Any = player.id
