/*
 * Turns an optional player into a SetNavigation action. A non-null player is wrapped by
 * SearchPlayerRoute.Tag::PlayerDetail, and a null player gives a null route.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerRoute

internal val playerNavigation: (ListPlayer?) -> SearchPlayerAction = {
    SearchPlayerAction.SetNavigation(it?.let(SearchPlayerRoute.Tag::PlayerDetail))
}
