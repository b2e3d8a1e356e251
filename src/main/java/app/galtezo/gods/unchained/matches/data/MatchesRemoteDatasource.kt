/*
 * Fetches a player's paged matches and per-god win rates over HTTP, decoding each response body
 * into API DTOs and mapping those to domain models. Each call is wrapped in runCatching, so
 * request, status or decoding errors come back as Result.failure rather than being thrown.
 */
package app.galtezo.gods.unchained.matches.data

import app.galtezo.gods.unchained.matches.GodWinrate
import app.galtezo.gods.unchained.matches.Match
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet

class MatchesRemoteDatasource(
    private val httpClient: HttpClient,
    private val baseUrl: String
) {
    /**
     * The page and pageSize values go into the query string exactly as given, with no range check
     * here.
     */
    suspend fun getMatchesForPlayer(playerId: String, page: Int, pageSize: Int): Result<List<Match>> =
        runCatching {
            httpClient
                .prepareGet("$baseUrl/v1/players/$playerId/matches?page=$page&pageSize=$pageSize")
                .execute()
                .body<List<MatchApiDto>>()
                .map { it.toModel() }
        }

    /**
     * The winrate endpoint's body is decoded as one GodWinratesApiDto whose toModel yields the
     * whole list.
     */
    suspend fun getGodsWinratesForPlayer(playerId: String, days: Int): Result<List<GodWinrate>> =
        runCatching {
            httpClient
                .prepareGet("$baseUrl/v1/players/$playerId/winrate?days=$days")
                .execute()
                .body<GodWinratesApiDto>()
                .toModel()
        }

}
