/*
 * Holds the god winrate load state and a time frame, defaulting to idle and 7.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.GodWinrate
import com.galtezo.mgframework.architecture.utils.Resource

data class PartialGodsWinrateState(
    val winrates: Resource<List<GodWinrate>> = Resource.Idle,
    val timeFrame: Int = 7
)
