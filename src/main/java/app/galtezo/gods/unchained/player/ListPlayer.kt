/*
 * Holds a player's identity, wallets, level, XP, win/loss counts and rank as data classes, so
 * fixtures can derive variants with copy.
 */
package app.galtezo.gods.unchained.player

data class ListPlayer(
    val id: String,
    val username: String,
    val wallets: List<String>,
    val level: Int,
    val totalXp: Int,
    val winrate: Winrate,
    val rank: Rank,
    val lastMatchAt: String?,
) {
    /**
     * Stores raw counts rather than a rate; for example, 12 wins and 10 losses give 12/22, about
     * 54.5%.
     */
    data class Winrate(
        val wins: Int,
        val losses: Int,
    )

    data class Rank(
        val level: Int,
        val title: String,
        val rating: Double,
    )
}
