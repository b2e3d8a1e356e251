/*
 * Supplies the reducer's two schedulers and the suspending player search it calls with the current
 * query.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer
import com.badoo.reaktive.scheduler.Scheduler

data class EmptyProfileEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val fetchPlayers: suspend (String) -> Result<List<ListPlayer>>,
) {
    companion object
}
