package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * Player id is the list item key, so ids must be unique.
 */
internal fun playerKey(player: ListPlayer): Any = player.id

/**
 * Key of a recent-search row, apart from playerKey: a recent player may be among the results too.
 */
internal fun recentPlayerKey(player: ListPlayer): Any = "recent-${player.id}"
