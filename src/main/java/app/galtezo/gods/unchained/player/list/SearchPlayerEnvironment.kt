/*
 * Bundles the schedulers, detail-screen dependencies, analytics tracker and search function that
 * the player-search reducer runs against, and turns a detail tap into an analytics event.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.data.analytics.PlayerListAnalyticEvents

import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

/**
 * fetchPlayers receives the query exactly as stored in state and reports failure through its
 * Result.
 */
data class SearchPlayerEnvironment (
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val playerDetailEnvironment: PlayerDetailEnvironment,
    val analyticsTracker: AnalyticsTracker,
    val fetchPlayers: suspend (query: String) -> Result<List<ListPlayer>>,
) {
    /**
     * Sends one analytics event per tap.
     */
    fun didTapPlayerDetails(
        player: ListPlayer,
        itsMe: Boolean,
        itsFaved: Boolean,
    ) = analyticsTracker.trackEvent(PlayerListAnalyticEvents.DidTapPlayerDetails(
        player = player,
        itsMe = itsMe,
        itsFaved = itsFaved
    ))

    companion object
}
