package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.cardGod
import app.galtezo.gods.unchained.matches.Match

import com.galtezo.mgframework.architecture.utils.PaginationState
import app.galtezo.gods.unchained.matches.data.MatchesRepository
import app.galtezo.gods.unchained.matches.fakes.FakeMatchObjectMother
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.eraseToEffect

/**
 * Holds one player's paginated match list: loaded pages build up in matches, paginationState
 * tracks paging and loading, and godFilter only narrows the derived views without removing any
 * loaded match.
 */
public data class MatchesListState(
    val playerId: String,
    val matches: List<Match> = listOf(),
    val paginationState: PaginationState = PaginationState(0),
    val godFilter: CardGod? = null
) {

    /**
     * Copies every field except playerId into PartialMatchesListState.
     */
    fun toPartialState() =
        PartialMatchesListState(
            matches = matches,
            paginationState = paginationState,
            godFilter = godFilter
        )

    val filteredMatches: List<Match>
        get() = if (godFilter == null) matches else matches.filter {
            // first throws NoSuchElementException if a match has no playerInfo entry whose userId
            // equals playerId; otherwise that entry's god, mapped through cardGod, is compared
            // with godFilter.
            it.playerInfo.first { playerInfo -> playerInfo.userId == playerId }.god.cardGod ==
                    godFilter
        }

    // Groups by play date, keyed by the elapsed-time label of each day's first match
    val matchesByDay: List<Pair<String, List<Match>>>
        get() = filteredMatches.groupBy {
            // groupBy keeps days in the order their first match appears and keeps match order
            // within each day, so the order of matches decides the order of days.
            it.timestamps.playedAtDate.date
        }.map {
            // Days with the same elapsed-time label stay separate entries, each under that label.
            it.value.first().timestamps.timeElapsed to it.value
        }

    /**
     * The empty companion lets reducer, fake and production be declared as extensions on it.
     */
    companion object
}

/**
 * Ignores playerId, page and pageSize; every call succeeds with the same single victoryMatch,
 * which is appended again on each successful fetch.
 */
public fun MatchesListEnvironment.Companion.fake(): MatchesListEnvironment =
    MatchesListEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchMatches = { _, _, _ -> Result.success(listOf(FakeMatchObjectMother.victoryMatch)) }
    )

/**
 * Forwards the three lambda arguments unchanged, in the same order, to getMatchesForPlayer.
 */
public fun MatchesListEnvironment.Companion.production(
    matchesRepository: MatchesRepository
): MatchesListEnvironment =
    MatchesListEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchMatches = { playerId, page, pageSize ->
            matchesRepository.getMatchesForPlayer(playerId, page, pageSize)
        }
    )

/**
 * The getter builds a new combined reducer, wrapping one inner reducer, on every access.
 */
public val MatchesListState.Companion.reducer:
        Reducer<MatchesListState, MatchesListAction, MatchesListEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                MatchesListAction.FetchMatches -> {
                    // No effect is started when paginationState says no further page may be
                    // requested, nor while a page is loading (it would be fetched twice).
                    if (!state.paginationState.canRequestNextPage || state.paginationState.isLoading) {
                        // Returns the state unchanged.
                        withNoEffect(state)
                    } else {
                        // The returned state is marked loading before the effect runs, so a second
                        // FetchMatches handled before the result arrives takes the no-effect
                        // branch.
                        withEffect(
                            state.copy(paginationState = state.paginationState.setIsLoading(true)),
                            Effect.suspendedResult {
                                // Page and pageSize come from the state as it was when
                                // FetchMatches was handled; the fetch runs on ioScheduler and the
                                // resulting action is delivered on mainScheduler.
                                env.fetchMatches(
                                    state.playerId,
                                    state.paginationState.page,
                                    state.paginationState.pageSize
                                )
                            }.map {
                                // The cast widens the type to MatchesListAction so catch can emit
                                // MatchesError into the same stream.
                                MatchesListAction.MatchesSuccess(it) as MatchesListAction
                            }.catch { error ->
                                MatchesListAction.MatchesError(error)
                            }.subscribeOn(env.ioScheduler)
                                .observeOn(env.mainScheduler)
                                .eraseToEffect()
                        )
                    }
                }
                is MatchesListAction.MatchesSuccess -> {
                    // The new page is appended after the existing matches with no de-duplication,
                    // then the page is advanced, loading is cleared and finishIfLastPage receives
                    // the count of returned items.
                    withNoEffect(
                        state.copy(
                            matches = state.matches + action.data,
                            paginationState = state.paginationState
                                .nextPage()
                                .setIsLoading(false)
                                .finishIfLastPage(action.data.size)
                        )
                    )
                }
                is MatchesListAction.MatchesError -> {
                    // Only the loading flag is cleared; the page is not advanced and the error is
                    // dropped, so the next FetchMatches requests the same page again.
                    withNoEffect(
                        state.copy(paginationState = state.paginationState.setIsLoading(false))
                    )
                }
                is MatchesListAction.ChangeGodFilter -> {
                    // Only the filter changes; a null filter shows all matches, and
                    // filteredMatches and matchesByDay recompute on their next read.
                    withNoEffect(
                        state.copy(godFilter = action.filter)
                    )
                }
            }
        }
    )
