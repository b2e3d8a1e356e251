package app.galtezo.gods.unchained.match.list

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
 * Ignores player, page and size and returns the same single match on every fetch.
 */
public fun MatchesListEnvironment.Companion.fake(): MatchesListEnvironment =
    MatchesListEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchMatches = { _, _, _ -> Result.success(listOf(FakeMatchObjectMother.victoryMatch)) }
    )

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

public val MatchesListState.Companion.reducer:
        Reducer<MatchesListState, MatchesListAction, MatchesListEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                MatchesListAction.FetchMatches -> {
                    // No effect is started when paginationState says no further page may be
                    // requested, nor while a page is loading (it would be fetched twice).
                    if (!state.paginationState.canRequestNextPage || state.paginationState.isLoading) {
                        withNoEffect(state)
                    } else {
                        withEffect(
                            state.copy(paginationState = state.paginationState.setIsLoading(true)),
                            Effect.suspendedResult {
                                // Reads page and pageSize from the state before the loading flag
                                // was set.
                                env.fetchMatches(
                                    state.playerId,
                                    state.paginationState.page,
                                    state.paginationState.pageSize
                                )
                            }.map {
                                // The cast widens the type so catch can emit MatchesError as the
                                // same action type.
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
                    // Appends the page, then advances it and lets finishIfLastPage judge by the
                    // received count.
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
                    // nextPage() is not called here, and loaded matches are kept.
                    withNoEffect(
                        state.copy(paginationState = state.paginationState.setIsLoading(false))
                    )
                }
                is MatchesListAction.ChangeGodFilter -> {
                    // Refetches nothing; filteredMatches applies the filter to matches already
                    // loaded.
                    withNoEffect(
                        state.copy(godFilter = action.filter)
                    )
                }
            }
        }
    )
