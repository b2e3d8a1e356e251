/*
 * Sealed set of actions for the matches list: a fetch request, its success or error outcome, and a
 * change of god filter.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.matches.Match

sealed interface MatchesListAction {
    object FetchMatches : MatchesListAction
    data class MatchesSuccess(val data: List<Match>) : MatchesListAction
    data class MatchesError(val error: Throwable) : MatchesListAction
    data class ChangeGodFilter(val filter: CardGod?) : MatchesListAction
}
