@file:JvmName("ListPlayerDtoKt")

package app.galtezo.gods.unchained.player.data

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * The numeric id becomes its decimal string, e.g. 42 to "42"; win and loss counts pass through
 * unchanged.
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
