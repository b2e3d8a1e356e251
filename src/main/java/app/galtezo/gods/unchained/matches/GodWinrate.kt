/*
 * Carries one god's win and loss counts, their rates and the total as one immutable record.
 */
package app.galtezo.gods.unchained.matches

import app.galtezo.gods.unchained.cards.God

data class GodWinrate(
    val id: String,
    val god: God,
    val losses: Int,
    val wins: Int,
    val winrate: Float,
    val lossrate: Float,
    val total: Int
)
