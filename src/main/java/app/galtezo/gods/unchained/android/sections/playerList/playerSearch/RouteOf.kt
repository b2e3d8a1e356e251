/*
 * Gets a search state's route, which may be null. playerOf pairs it with withRoute to make a lens.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

internal val routeOf: (SearchPlayerState) -> SearchPlayerRoute? = SearchPlayerState::route
