/*
 * Defines every action the player detail feature handles: adding or removing a favorite player,
 * switching tabs, and two wrappers that carry match-list or winrate child actions. The companion
 * prisms embed a child action into its wrapper and extract it again, returning null for any other
 * variant.
 */
package app.galtezo.gods.unchained.player

import app.galtezo.gods.unchained.match.list.GodsWinrateAction
import app.galtezo.gods.unchained.match.list.MatchesListAction

import com.galtezo.mgframework.architecture.Prism

sealed interface PlayerDetailAction {
	companion object {
		/**
		 * Wraps a child list action in MatchStats and extracts it back; extract yields null for
		 * any other variant.
		 */
		val matchStats: Prism<PlayerDetailAction, MatchesListAction>
			get() = Prism(
				embed = PlayerDetailAction::MatchStats,
				extract = { action -> (action as? PlayerDetailAction.MatchStats)?.action },
			)

		/**
		 * Same shape as matchStats, for GodsWinrateAction; each get() builds a new Prism, so two
		 * reads never share an instance.
		 */
		val winrateStats: Prism<PlayerDetailAction, GodsWinrateAction>
			get() = Prism(
				embed = PlayerDetailAction::WinrateStats,
				extract = { action -> (action as? PlayerDetailAction.WinrateStats)?.action },
			)
	}

	data class AddPlayerToFavorites(val player: ListPlayer) : PlayerDetailAction
	data class RemovePlayerFromFavorites(val player: ListPlayer) : PlayerDetailAction
	data class SetNavigation(val tabIndex: Int) : PlayerDetailAction
	data class MatchStats(val action: MatchesListAction) : PlayerDetailAction
	data class WinrateStats(val action: GodsWinrateAction) : PlayerDetailAction
}
