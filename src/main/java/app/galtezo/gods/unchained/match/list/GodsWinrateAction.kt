/*
 * Actions the god winrate reducer handles: a fetch request, its success or error outcome, and a
 * time-frame change.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.GodWinrate

sealed interface GodsWinrateAction {
    object FetchWinrates : GodsWinrateAction
    data class WinratesSuccess(val data: List<GodWinrate>) : GodsWinrateAction
    data class WinratesError(val error: Throwable) : GodsWinrateAction
    data class ChangeTimeFrame(val lastDays: Int) : GodsWinrateAction
}
