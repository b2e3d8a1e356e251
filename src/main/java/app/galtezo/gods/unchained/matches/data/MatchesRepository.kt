/*
 * Passes both player queries straight to the remote datasource with no caching or reshaping, so
 * callers get the datasource's Result failures unchanged.
 */
package app.galtezo.gods.unchained.matches.data

import app.galtezo.gods.unchained.matches.GodWinrate
import app.galtezo.gods.unchained.matches.Match

class MatchesRepository(
    private val remoteDatasource: MatchesRemoteDatasource,
) {

    suspend fun getMatchesForPlayer(playerId: String, page: Int, pageSize: Int): Result<List<Match>> = remoteDatasource.getMatchesForPlayer(playerId, page, pageSize)

    suspend fun getGodsWinratesForPlayer(playerId: String, days: Int): Result<List<GodWinrate>> = remoteDatasource.getGodsWinratesForPlayer(playerId, days)
}
