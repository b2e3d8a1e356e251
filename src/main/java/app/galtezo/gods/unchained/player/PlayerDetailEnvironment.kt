/*
 * Bundles the io and main Reaktive schedulers with the match-list and winrate environments, so
 * each child feature receives its own dependencies.
 */
package app.galtezo.gods.unchained.player

import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment
import app.galtezo.gods.unchained.match.list.MatchesListEnvironment

import com.badoo.reaktive.scheduler.Scheduler

data class PlayerDetailEnvironment(
	val ioScheduler: Scheduler,
	val mainScheduler: Scheduler,
	val matchStatsEnvironment: MatchesListEnvironment,
	val winrateStatsEnvironment: GodsWinrateEnvironment,
) {
	companion object;
}
