package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.Match

val Pair<String, List<Match>>.winMatchesCount: Int
    get() = second.count {
        it.result == Match.Result.Victory
    }

/**
 * Truncates, so 2 wins of 3 gives 66. An empty list gives NaN, which toInt() turns into 0.
 */
val Pair<String, List<Match>>.winratePercentage: Int
    get() = ((winMatchesCount.toFloat() / second.size) * 100).toInt()

val Pair<String, List<Match>>.lossMatchesCount: Int
    get() = second.count {
        it.result == Match.Result.Defeat
    }

val Pair<String, List<Match>>.lossPercentage: Int
    get() = ((lossMatchesCount.toFloat() / second.size) * 100).toInt()

val Pair<String, List<Match>>.drawMatchesCount: Int
    get() = second.count {
        it.result == Match.Result.Draw
    }

val Pair<String, List<Match>>.drawPercentage: Int
    get() = ((drawMatchesCount.toFloat() / second.size) * 100).toInt()
