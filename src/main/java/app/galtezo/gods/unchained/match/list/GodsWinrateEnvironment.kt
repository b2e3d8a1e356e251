/*
 * Holds the schedulers and the suspending winrate fetch that the god winrate reducer's effects run
 * with.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.GodWinrate

import com.badoo.reaktive.scheduler.Scheduler

data class GodsWinrateEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val fetchWinrates: suspend (playerId: String, timeFrame: Int) -> Result<List<GodWinrate>>
) {
    companion object
}
