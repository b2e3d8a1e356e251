/*
 * Reads the player detail state from a route, and gives null for any route other than
 * PlayerDetail.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal val selectedPlayerDetailStateOf: (SearchPlayerRoute) -> PlayerDetailState? = { (it as? SearchPlayerRoute.PlayerDetail)?.state }
