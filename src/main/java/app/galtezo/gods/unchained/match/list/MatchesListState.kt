package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.cardGod
import app.galtezo.gods.unchained.matches.Match

import com.galtezo.mgframework.architecture.utils.PaginationState

public data class MatchesListState(
    val playerId: String,
    val matches: List<Match> = listOf(),
    val paginationState: PaginationState = PaginationState(0),
    val godFilter: CardGod? = null
) {

    fun toPartialState() =
        PartialMatchesListState(
            matches = matches,
            paginationState = paginationState,
            godFilter = godFilter
        )

    val filteredMatches: List<Match>
        get() = if (godFilter == null) matches else matches.filter {
            // Each match must list playerId among its playerInfo, or first() throws
            // NoSuchElementException.
            it.playerInfo.first { playerInfo -> playerInfo.userId == playerId }.god.cardGod ==
                    godFilter
        }

    // Groups by play date, keyed by the elapsed-time label of each day's first match
    val matchesByDay: List<Pair<String, List<Match>>>
        get() = filteredMatches.groupBy {
            // groupBy keeps first-seen order, so days appear in the order of the loaded matches.
            it.timestamps.playedAtDate.date
        }.map {
            // Days with the same elapsed-time label stay separate entries, each under that label.
            it.value.first().timestamps.timeElapsed to it.value
        }

    companion object
}
