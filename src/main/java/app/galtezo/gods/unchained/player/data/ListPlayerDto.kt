/*
 * Holds one player-list entry decoded by kotlinx.serialization, whose property names must match
 * the snake_case keys, and toModel turns it into a ListPlayer.
 */
package app.galtezo.gods.unchained.player.data

import kotlinx.serialization.Serializable
import app.galtezo.gods.unchained.player.ListPlayer

@Serializable
data class ListPlayerDto(
    val id: Int,
    val username: String,
    val addresses: List<String>,
    val xp_level: Int,
    val total_xp: Int,
    val xp_to_next: Int,
    val won_matches: Int,
    val lost_matches: Int,
    val rank_level: Int,
    val rank_title: String,
    val rating: Double,
    val last_match_at: String?
)

/**
 * The numeric id becomes a String, and wins with losses are grouped into Winrate.
 */
fun ListPlayerDto.toModel() = ListPlayer(
    id = id.toString(),
    username = username,
    wallets = addresses,
    level = xp_level,
    totalXp = total_xp,
    winrate = ListPlayer.Winrate(won_matches, lost_matches),
    rank = ListPlayer.Rank(rank_level, rank_title, rating),
    lastMatchAt = last_match_at
)
