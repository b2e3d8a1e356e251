/*
 * Renders the content of one pager page on the player detail screen. It gives the child tab a
 * store derived from the parent player detail store. A Lens builds the child's state from the
 * parent state and writes child changes back into the parent. A Prism wraps child actions into
 * parent actions and unwraps only the matching parent actions. Page 0 gets the matches tab and
 * every other index gets the winrates tab.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches.PlayerMatchesTab
import app.galtezo.gods.unchained.android.sections.playerList.playerDetail.winrates.PlayerWinratesTab
import app.galtezo.gods.unchained.match.list.GodsWinrateState
import app.galtezo.gods.unchained.match.list.MatchesListState
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.Store

/**
 * An extension on PagerScope, so it can only be called from inside a pager's page content lambda,
 * which supplies the page index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerScope.PlayerDetailPagerPage(
    store: Store<PlayerDetailState, PlayerDetailAction>,
        page: Int
) {
    // Only 0 is matched explicitly, so page 1, and also an unexpected index such as 2 or -1, falls
    // through to the winrates tab.
    return when (page) {
        0 -> {
            // Lens get copies player.id and the three matchStats fields into a MatchesListState on
            // each read. Lens set replaces only matchStats via toPartialState, so the child can
            // never alter player or winrateStats. The Prism wraps child actions in MatchStats, and
            // extract yields null for WinrateStats actions so the matches tab ignores them.
            PlayerMatchesTab(
                store =
                store.derived(
                    lens =
                    Lens(
                        get = {
                            MatchesListState(
                                playerId = it.player.id,
                                matches = it.matchStats.matches,
                                paginationState = it.matchStats.paginationState,
                                godFilter = it.matchStats.godFilter
                            )
                        },
                        set = { state, list -> state.copy(matchStats = list.toPartialState()) }
                    ),
                    prism =
                    Prism(
                        embed = { PlayerDetailAction.MatchStats(action = it) },
                        extract = { action ->
                            when (action) {
                                is PlayerDetailAction.MatchStats -> action.action
                                else -> null
                            }
                        }
                    )
                )
            )
        }
        else -> {
            // Same shape as page 0: embed wraps a child action in WinrateStats, and extract returns
            // null for any action that is not WinrateStats, so match-stats actions never map to
            // this child.
            PlayerWinratesTab(
                store =
                store.derived(
                    lens =
                    Lens(
                        get = {
                            GodsWinrateState(
                                playerId = it.player.id,
                                winrates = it.winrateStats.winrates,
                                timeFrame = it.winrateStats.timeFrame
                            )
                        },
                        set = { state, list -> state.copy(winrateStats = list.toPartialState()) }
                    ),
                    prism =
                    Prism(
                        embed = { PlayerDetailAction.WinrateStats(action = it) },
                        extract = { action ->
                            when (action) {
                                is PlayerDetailAction.WinrateStats -> action.action
                                else -> null
                            }
                        }
                    )
                )
            )
        }
    }
}
