package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import app.galtezo.gods.unchained.player.PlayerDetailState

/**
 * The selected tab is the route's index.
 */
internal object PlayerDetailTabIndex : (PlayerDetailState) -> Int by {
    it.route.index
}
