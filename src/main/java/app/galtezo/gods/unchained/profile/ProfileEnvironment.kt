/*
 * Bundles what the profile feature runs with: schedulers, the empty and linked sub-feature
 * environments, an analytics tracker and suspend functions to fetch, link and unlink a profile.
 * The two tracking methods turn a ListPlayer into events sent through that shared tracker.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.data.analytics.PlayerListAnalyticEvents

import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class ProfileEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val emptyProfileEnvironment: EmptyProfileEnvironment,
    val linkedProfileEnvironment: PlayerDetailEnvironment,
    val analyticsTracker: AnalyticsTracker,
    val addGameProfileFunnelId: String,
    val fetchLinkedProfile: suspend () -> Result<LinkedProfile>,
    val linkProfile: suspend (playerId: String) -> Unit,
    val unlinkProfile: suspend (playerId: String) -> Unit
) {

    /**
     * A player with no wallet is tracked with an empty wallet address.
     */
    fun trackDidAddOwnGameProfile(player: ListPlayer) {
        // Only the first wallet is reported; arguments go wallet, id, username.
        analyticsTracker.trackEvent(
            PlayerListAnalyticEvents.DidAddOwnGameProfile(
                player.wallets.firstOrNull().orEmpty(),
                player.id,
                player.username,
            )
        )
    }

    /**
     * Same as above: no wallet gives an empty wallet address.
     */
    fun trackUnlinkGameProfile(player: ListPlayer) {
        // Here the arguments go wallet, username, id, unlike the add event.
        analyticsTracker.trackEvent(
            PlayerListAnalyticEvents.DidUnlinkGameProfile(
                player.wallets.firstOrNull().orEmpty(),
                player.username,
                player.id
            )
        )
    }

    /**
     * An empty companion object still gives ProfileEnvironment.Companion as a receiver for
     * extension members.
     */
    companion object
}
