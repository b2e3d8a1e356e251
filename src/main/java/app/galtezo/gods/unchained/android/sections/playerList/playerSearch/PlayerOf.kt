/*
 * Finds the player in a search state's detail route by joining a route lens with a player detail
 * prism.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.asOptional

/**
 * extract gives a PlayerDetailState or null, and only a non-null result is turned into a player.
 */
internal val playerOf: (SearchPlayerState) -> ListPlayer? = {
    Lens(routeOf, withRoute)
        .asOptional()
        .plus(Prism(toPlayerDetailRoute, playerDetailStateOf))
        .extract(it)
        ?.player
}
