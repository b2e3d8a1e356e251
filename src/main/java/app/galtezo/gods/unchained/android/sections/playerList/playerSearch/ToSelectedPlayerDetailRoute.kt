/*
 * Wraps a player detail state in a PlayerDetail route, the reverse of selectedPlayerDetailStateOf.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal val toSelectedPlayerDetailRoute: (PlayerDetailState) -> SearchPlayerRoute = SearchPlayerRoute::PlayerDetail
