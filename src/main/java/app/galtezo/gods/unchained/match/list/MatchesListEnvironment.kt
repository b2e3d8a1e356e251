/*
 * Bundles the I/O and main schedulers with a suspending match fetcher whose list of matches comes
 * wrapped in a Result.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.Match
import com.badoo.reaktive.scheduler.Scheduler

data class MatchesListEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val fetchMatches: suspend (String, Int, Int) -> Result<List<Match>>
) {

    companion object
}
