/*
 * Holds the god winrate state for one player and the reducer that updates it. FetchWinrates sets
 * winrates to Loading and starts a suspending fetch on the io scheduler. Its result comes back on
 * the main scheduler as WinratesSuccess or WinratesError, which store the data or the error.
 * ChangeTimeFrame stores the new day count and then dispatches FetchWinrates, so the next fetch
 * uses the new frame.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.GodWinrate

import com.galtezo.mgframework.architecture.utils.Resource
import app.galtezo.gods.unchained.matches.data.MatchesRepository
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.eraseToEffect
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn

data class GodsWinrateState(
    val playerId: String,
    val winrates: Resource<List<GodWinrate>> = Resource.Idle,
    // Time frame in days
    val timeFrame: Int = 7,
) {
    /**
     * Copies only winrates and timeFrame; playerId is left out of the partial state.
     */
    fun toPartialState() =
        PartialGodsWinrateState(
            winrates = winrates,
            timeFrame = timeFrame
        )

    companion object
}

/**
 * Reducer.combine wraps a single reducer here. Each branch returns the new state paired with
 * either an effect or no effect.
 */
val GodsWinrateState.Companion.reducer: Reducer<GodsWinrateState, GodsWinrateAction, GodsWinrateEnvironment>
    get() = Reducer.combine(
        Reducer { state: GodsWinrateState, action: GodsWinrateAction, environment: GodsWinrateEnvironment ->
            when (action) {
                // The fetch reads playerId and timeFrame from the incoming state, which this copy
                // leaves unchanged. Errors raised in the effect are mapped by catch into
                // WinratesError.
                GodsWinrateAction.FetchWinrates -> state.copy(winrates = Resource.Loading)
                    .withEffect(
                        Effect.suspendedResult { environment.fetchWinrates(state.playerId, state.timeFrame) }
                            .map<GodsWinrateAction> { GodsWinrateAction.WinratesSuccess(it) }
                            .catch { GodsWinrateAction.WinratesError(it) }
                            .subscribeOn(environment.ioScheduler)
                            .observeOn(environment.mainScheduler)
                            .eraseToEffect()
                    )
                is GodsWinrateAction.WinratesSuccess -> state.copy(winrates = Resource.Success(action.data))
                    .withNoEffect()
                is GodsWinrateAction.WinratesError -> state.copy(winrates = Resource.Error(action.error))
                    .withNoEffect()
                is GodsWinrateAction.ChangeTimeFrame -> state.copy(timeFrame = action.lastDays)
                    .withEffect(Effect(GodsWinrateAction.FetchWinrates))
            }
        }
    )

/**
 * Production wiring passes playerId and the day count unchanged to the repository's
 * getGodsWinratesForPlayer.
 */
fun GodsWinrateEnvironment.Companion.production(
    matchesRepository: MatchesRepository
) = GodsWinrateEnvironment(
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    fetchWinrates = { playerId, days -> matchesRepository.getGodsWinratesForPlayer(playerId, days) }
)

/**
 * The fake fetch ignores both arguments and always returns a failed Result.
 */
fun GodsWinrateEnvironment.Companion.fake() = GodsWinrateEnvironment(
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    fetchWinrates = { _, _ -> Result.failure(Exception("Fake fail")) }
)
