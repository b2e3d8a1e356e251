/*
 * Runs MatchesListState.reducer directly with a fake environment and checks the resulting states.
 * It covers pagination after full, short and failed pages, grouping of matches by day, and the
 * counts and percentages for one day.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.Match
import app.galtezo.gods.unchained.matches.fakes.FakeMatchObjectMother.victoryMatch
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class MatchesRulesTest {
    /**
     * Applies one action and keeps only the new state; any effects returned are discarded.
     */
    private fun MatchesListState.after(action: MatchesListAction) =
        MatchesListState.reducer.run(this, action, MatchesListEnvironment.fake()).state

    @Test
    fun paginationStopsAfterTheLastPageAndAnErrorKeepsThePage() {
        val full = MatchesListState("aaaa").after(MatchesListAction.MatchesSuccess(List(20) { victoryMatch }))
        // A full page of 20 matches sets page 1 and allows a further request.
        assertEquals(1 to true, full.paginationState.page to full.paginationState.canRequestNextPage)
        val loading = full.after(MatchesListAction.FetchMatches)
        val failed = loading.after(MatchesListAction.MatchesError(IOException()))
        // A failed fetch brings pagination back to where it was before the fetch started.
        assertEquals(full.paginationState, failed.paginationState)
        val last = full.after(MatchesListAction.MatchesSuccess(List(3) { victoryMatch }))
        // A page of 3, shorter than 20, moves to page 2 and stops further requests.
        assertEquals(2 to false, last.paginationState.page to last.paginationState.canRequestNextPage)
        // After the last page, FetchMatches leaves the state equal, so nothing is requested.
        assertEquals(last, last.after(MatchesListAction.FetchMatches))
    }

    @Test
    fun twoDaysWithTheSameLabelKeepTheirOwnMatches() {
        val dayBefore = victoryMatch.copy(id = "older", timestamps = victoryMatch.timestamps.copy(playedAt = "2022-06-19T07:00:57.889Z"))
        // Two matches on different days keep separate groups in input order, even though both
        // groups carry the same label.
        assertEquals(listOf("Yesterday" to listOf(victoryMatch), "Yesterday" to listOf(dayBefore)),
            MatchesListState("aaaa", listOf(victoryMatch, dayBefore)).matchesByDay)
    }

    @Test
    fun dayPercentagesComeFromTheCounts() {
        val defeat = victoryMatch.copy(result = Match.Result.Defeat)
        val day = "Today" to listOf(victoryMatch, victoryMatch, defeat)
        // Of 3 matches, 2 wins give 66 and 1 loss gives 33: 200/3 is 66.67, so percentages are
        // truncated, not rounded; 0 draws give 0.
        assertEquals(listOf(2, 66, 1, 33, 0, 0), with(day) {
            listOf(getWinMatchesCount(), getWinratePercentage(), getLossMatchesCount(), getLossPercentage(),
                getDrawMatchesCount(), getDrawPercentage())
        })
    }
}
