/*
 * Copies a search state with a new route, which may be null. playerOf's lens uses it as its
 * setter.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.list.SearchPlayerRoute
import app.galtezo.gods.unchained.player.list.SearchPlayerState

internal val withRoute: (SearchPlayerState, SearchPlayerRoute?) -> SearchPlayerState = { s, route -> s.copy(route = route) }
