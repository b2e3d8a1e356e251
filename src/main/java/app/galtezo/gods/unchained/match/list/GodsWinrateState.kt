package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.GodWinrate

import com.galtezo.mgframework.architecture.utils.Resource

data class GodsWinrateState(
    val playerId: String,
    val winrates: Resource<List<GodWinrate>> = Resource.Idle,
    // Time frame in days
    val timeFrame: Int = 7,
) {
    /**
     * Leaves out playerId; the partial state carries only the winrates and the selected time
     * frame.
     */
    fun toPartialState() =
        PartialGodsWinrateState(
            winrates = winrates,
            timeFrame = timeFrame
        )

    companion object
}
