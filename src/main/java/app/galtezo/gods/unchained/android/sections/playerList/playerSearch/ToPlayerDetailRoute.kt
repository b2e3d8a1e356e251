/*
 * Wraps a player detail state in a PlayerDetail route. playerOf uses it to build its prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal val toPlayerDetailRoute: (PlayerDetailState) -> SearchPlayerRoute = SearchPlayerRoute::PlayerDetail
