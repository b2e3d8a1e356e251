/*
 * Bundles what the player list feature needs: two schedulers, nested environments for search,
 * player detail and profile, an analytics tracker, a funnel id, and suspend functions to read and
 * change favorite players. Each tracking method builds one PlayerListAnalyticEvents value from its
 * arguments and passes it straight to analyticsTracker.trackEvent, so nothing is kept between
 * calls.
 */
package app.galtezo.gods.unchained.player.list

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.data.analytics.PlayerListAnalyticEvents
import app.galtezo.gods.unchained.profile.ProfileEnvironment
import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class PlayerListEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val searchPlayerEnvironment: SearchPlayerEnvironment,
    val playerDetailEnvironment: PlayerDetailEnvironment,
    val profileEnvironment: ProfileEnvironment,
    val analyticsTracker: AnalyticsTracker,

    val addGameProfileFunnelId: String,

    val fetchFavoritePlayers: suspend () -> Result<List<ListPlayer>>,
    val addPlayerToFavorites: suspend (id: String) -> Unit,
    val removePlayerFromFavorites: suspend (id: String) -> Unit
) {
    /**
     * An empty companion still gives a receiver for companion extension functions.
     */
    companion object;

    /**
     * favCount goes into the event unchanged; the caller decides what count to report.
     */
    fun trackDidFavPlayer(player: ListPlayer, favCount: Int) {
        val event = PlayerListAnalyticEvents.DidFavPlayer(player, favCount)
        analyticsTracker.trackEvent(event)
    }

    fun trackDidRemoveFavPlayer(player: ListPlayer, favCount: Int) {
        val event = PlayerListAnalyticEvents.DidRemoveFavPlayer(player, favCount)
        analyticsTracker.trackEvent(event)
    }

    /**
     * itsMe and itsFaved are recorded exactly as the caller passes them.
     */
    fun didTapPlayerDetails(player: ListPlayer, itsMe: Boolean, itsFaved: Boolean) {
        val details = PlayerListAnalyticEvents.DidTapPlayerDetails(player, itsMe, itsFaved)
        analyticsTracker.trackEvent(details)
    }
}
