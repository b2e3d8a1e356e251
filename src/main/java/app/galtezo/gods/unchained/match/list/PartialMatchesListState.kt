/*
 * Immutable match list state: the loaded matches, their pagination state and an optional god
 * filter that starts unset.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.matches.Match
import com.galtezo.mgframework.architecture.utils.PaginationState

data class PartialMatchesListState(
    val matches: List<Match> = emptyList(),
    val paginationState: PaginationState = PaginationState(0),
    val godFilter: CardGod? = null
)
