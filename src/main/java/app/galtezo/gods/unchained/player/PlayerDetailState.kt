/*
 * Holds and reduces the state of a player's detail screen. Favorite toggles and tab selection are
 * handled directly, while match-list and god-winrate work is delegated to child reducers. Those
 * children see full states that lenses assemble from the stored partial states plus the player's
 * id. Both environment builders use Reaktive's shared io and main schedulers and differ only in
 * where the child environments come from.
 */
package app.galtezo.gods.unchained.player

import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment
import app.galtezo.gods.unchained.match.list.GodsWinrateState
import app.galtezo.gods.unchained.match.list.MatchesListEnvironment
import app.galtezo.gods.unchained.match.list.MatchesListState
import app.galtezo.gods.unchained.match.list.PartialGodsWinrateState
import app.galtezo.gods.unchained.match.list.PartialMatchesListState
import app.galtezo.gods.unchained.match.list.fake
import app.galtezo.gods.unchained.match.list.reducer

import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * Only partial child states are stored, so the player id lives once in `player` and never drifts
 * between the children.
 */
data class PlayerDetailState(
	val player: ListPlayer,
	val playerIsFavorite: Boolean,
	val playerIsMyself: Boolean,
	val playerResource: Resource<Unit> = Resource.Idle,
	val route: PlayerDetailRoute = PlayerDetailRoute.MatchStats,
	val matchStats: PartialMatchesListState = PartialMatchesListState(),
	val winrateStats: PartialGodsWinrateState = PartialGodsWinrateState(),
) {

	companion object {

		/**
		 * Get rebuilds a full `MatchesListState` and always takes `playerId` from
		 * `state.player.id`. Set keeps only the `toPartialState()` result, so no id a child writes
		 * is kept past the next get.
		 */
		val matchStats get() = Lens<PlayerDetailState, MatchesListState>(
			get = { state ->
				val match = state.matchStats

				MatchesListState(
					playerId = state.player.id,
					matches = match.matches,
					paginationState = match.paginationState,
					godFilter = match.godFilter,
				)
			},
			set = { state, matchesListState ->
				state.copy(matchStats = matchesListState.toPartialState())
			},
		)
		/**
		 * Works like `matchStats`: the winrate child always sees `player.id`, and set stores only
		 * its partial form.
		 */
		val winrateStats get() = Lens<PlayerDetailState, GodsWinrateState>(
			get = { state ->
				val winrate = state.winrateStats

				GodsWinrateState(
					playerId = state.player.id,
					winrates = winrate.winrates,
					timeFrame = winrate.timeFrame,
				)
			},
			set = { state, godsWinrateState ->
				state.copy(winrateStats = godsWinrateState.toPartialState())
			},
		)
	}
}

/**
 * The first reducer changes only top-level fields. The `MatchStats` and `WinrateStats` wrapper
 * actions pass through it unchanged, leaving them to the two pulled-back child reducers listed
 * after it.
 */
val PlayerDetailState.Companion.reducer
	get() = Reducer.combine<PlayerDetailState, PlayerDetailAction, PlayerDetailEnvironment>(
		Reducer { state, action, _ ->
			when (action) {
				is PlayerDetailAction.AddPlayerToFavorites -> {
					withNoEffect(
						state.copy(playerIsFavorite = true),
					)
				}
				is PlayerDetailAction.RemovePlayerFromFavorites -> {
					withNoEffect(
						state.copy(playerIsFavorite = false),
					)
				}
				is PlayerDetailAction.MatchStats -> withNoEffect(state)
				is PlayerDetailAction.WinrateStats -> withNoEffect(state)
				is PlayerDetailAction.SetNavigation -> {
					// Only index 0 selects match stats; any other value, e.g. 1, 2 or -1, selects
					// `Winrate`.
					val route = if (action.tabIndex == 0)
						PlayerDetailRoute.MatchStats
					else
						PlayerDetailRoute.Winrate
					withNoEffect(
						state.copy(route = route),
					)
				}
			}
		},
		MatchesListState.reducer.pullback(
			value = PlayerDetailState.matchStats,
			action = PlayerDetailAction.matchStats,
			environment = PlayerDetailEnvironment::matchStatsEnvironment,
		),
		GodsWinrateState.reducer.pullback(
			value = PlayerDetailState.winrateStats,
			action = PlayerDetailAction.winrateStats,
			environment = PlayerDetailEnvironment::winrateStatsEnvironment,
		),
	)

/**
 * Only the child environments default to fakes; the schedulers are the same real Reaktive ones
 * that `production` uses.
 */
fun PlayerDetailEnvironment.Companion.fake(
	matchStatsEnvironment: MatchesListEnvironment = MatchesListEnvironment.fake(),
	winrateStatsEnvironment: GodsWinrateEnvironment = GodsWinrateEnvironment.fake(),
) = PlayerDetailEnvironment(
	ioScheduler = ioScheduler,
	mainScheduler = mainScheduler,
	matchStatsEnvironment = matchStatsEnvironment,
	winrateStatsEnvironment = winrateStatsEnvironment,
)

/**
 * The child environments are built by their own production builders; the schedulers are Reaktive's
 * shared io and main ones.
 */
fun PlayerDetailEnvironment.Companion.production(
	matchStatsEnvironment: MatchesListEnvironment,
	winrateStatsEnvironment: GodsWinrateEnvironment,
) = PlayerDetailEnvironment(ioScheduler, mainScheduler, matchStatsEnvironment, winrateStatsEnvironment)
