/*
 * Reads the player detail state from a search route, or null when the route is not a PlayerDetail.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal val playerDetailStateOf: (SearchPlayerRoute) -> PlayerDetailState? = { (it as? SearchPlayerRoute.PlayerDetail)?.state }
