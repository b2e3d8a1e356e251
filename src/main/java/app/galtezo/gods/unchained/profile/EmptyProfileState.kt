/*
 * Holds the player search query and its results, and reduces each EmptyProfileAction into a new
 * state plus an optional effect. A non-blank ChangeQuery stores the query and dispatches
 * FetchPlayers. FetchPlayers marks results Loading and runs a debounced fetch on the I/O
 * scheduler, delivering PlayersSuccess or PlayersError on the main scheduler. A blank query resets
 * the state and cancels the pending search. The fake and production factories build the
 * environment whose fetch the reducer calls.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.architecture.utils.Resource
import app.galtezo.gods.unchained.player.data.PlayerRepository
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.cancel
import com.galtezo.mgframework.architecture.debounce
import com.galtezo.mgframework.architecture.eraseToEffect

data class EmptyProfileState(
    val query: String = "",
    val results: Resource<List<ListPlayer>> = Resource.Idle,
) {
    /**
     * True only for a Success with more than one player: two results give true, one or zero give
     * false, as do Idle, Loading and Error.
     */
    val showSeveralResultsHint: Boolean
        get() = when (results) {
            Resource.Idle -> false
            Resource.Loading -> false
            is Resource.Error -> false
            is Resource.Success -> results.data.size > 1
        }

    companion object
}

/**
 * A single reducer wrapped in Reducer.combine; each action yields a new state and either one
 * effect or none.
 */
val EmptyProfileState.Companion.reducer: Reducer<EmptyProfileState, EmptyProfileAction, EmptyProfileEnvironment>
    get() =
        Reducer.combine(
            Reducer { state, action, env ->
                when (action) {
                    is EmptyProfileAction.ChangeQuery -> {
                        when {
                            // Whitespace-only input such as "  " clears the stored query to empty
                            // and returns results to Idle; any other input is stored untrimmed.
                            action.query.trim().isBlank() ->
                                withEffect(
                                    state.copy(
                                        query = "",
                                        results = Resource.Idle,
                                    ),
                                    Effect.cancel("SearchPlayers"),
                                )
                            else -> withEffect(
                                state.copy(query = action.query),
                                Effect(EmptyProfileAction.FetchPlayers),
                            )
                        }
                    }

                    EmptyProfileAction.FetchPlayers -> {
                        // Results turn Loading at once, before the 300 ms debounce elapses, and
                        // the fetch reads state.query, which the preceding ChangeQuery set.
                        withEffect(
                            state.copy(results = Resource.Loading),
                            Effect.suspendedResult {
                                env.fetchPlayers(state.query)
                            }
                                // Same id as the cancel effect above, so a blank query stops a pending search
                                .debounce(
                                    id = "SearchPlayers",
                                    time = 300L,
                                    scheduler = env.ioScheduler,
                                )
                                .map { it.sortedByDescending(ListPlayer::level) }
                                .map<EmptyProfileAction>(EmptyProfileAction::PlayersSuccess)
                                .catch { EmptyProfileAction.PlayersError(it) }
                                .subscribeOn(env.ioScheduler)
                                .observeOn(env.mainScheduler)
                                .eraseToEffect(),
                        )
                    }

                    is EmptyProfileAction.PlayersSuccess -> {
                        // Replaces Loading with the list, already sorted with the highest level
                        // first.
                        withNoEffect(
                            state.copy(results = Resource.Success(action.data)),
                        )
                    }

                    is EmptyProfileAction.PlayersError -> {
                        // Stores the throwable as Resource.Error, so showSeveralResultsHint
                        // becomes false.
                        withNoEffect(
                            state.copy(results = Resource.Error(action.error)),
                        )
                    }

                    is EmptyProfileAction.LinkPlayer -> {
                        // Linking changes nothing in this state and starts no effect.
                        withNoEffect(
                            state,
                        )
                    }
                }
            },
        )

/**
 * Every fetch fails with an exception whose message is Fake. The schedulers resolve to Reaktive's
 * global ioScheduler and mainScheduler, since the companion has no members of those names.
 */
fun EmptyProfileEnvironment.Companion.fake(): EmptyProfileEnvironment {
    return EmptyProfileEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchPlayers = {
            Result.failure(Exception("Fake"))
        },
    )
}

/**
 * Passes each query straight to searchPlayerByUsername and returns its Result unchanged.
 */
fun EmptyProfileEnvironment.Companion.production(playersRepository: PlayerRepository): EmptyProfileEnvironment {
    return EmptyProfileEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchPlayers = {
            playersRepository.searchPlayerByUsername(it)
        },
    )
}
