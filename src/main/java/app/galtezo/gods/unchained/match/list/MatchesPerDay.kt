/*
 * Counts the victories, defeats and draws in the match list of a string–matches pair, and turns
 * each count into a truncated whole percentage of that list.
 */
package app.galtezo.gods.unchained.match.list

import app.galtezo.gods.unchained.matches.Match

fun Pair<String, List<Match>>.getWinMatchesCount(): Int =
    second.count {
        it.result == Match.Result.Victory
    }

/**
 * Truncates, so 2 wins of 3 gives 66. An empty list gives NaN, which toInt() turns into 0.
 */
fun Pair<String, List<Match>>.getWinratePercentage(): Int =
    ((getWinMatchesCount().toFloat() / second.size) * 100).toInt()

fun Pair<String, List<Match>>.getLossMatchesCount(): Int =
    second.count {
        it.result == Match.Result.Defeat
    }

fun Pair<String, List<Match>>.getLossPercentage(): Int =
    ((getLossMatchesCount().toFloat() / second.size) * 100).toInt()

fun Pair<String, List<Match>>.getDrawMatchesCount(): Int =
    second.count {
        it.result == Match.Result.Draw
    }

/**
 * Each percentage truncates on its own, so the three can add up to less than 100. For example, one
 * of each in 3 matches gives 33 each, 99 in total.
 */
fun Pair<String, List<Match>>.getDrawPercentage(): Int =
    ((getDrawMatchesCount().toFloat() / second.size) * 100).toInt()
