/*
 * Fetches one deck's detail over HTTP, decodes the response body into a transfer object and maps
 * it to the domain model.
 */
package app.galtezo.gods.unchained.decks.detail.data

import app.galtezo.gods.unchained.decks.detail.DeckDetail
import app.galtezo.gods.unchained.decks.detail.data.dto.DeckDetailApiDto
import app.galtezo.gods.unchained.decks.detail.data.dto.toModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class DeckDetailRemoteDataSource(
    private val httpClient: HttpClient,
    private val baseUrl: String,
) {
    /**
     * Exceptions from the request, the decoding or toModel come back as Result.failure instead of
     * being thrown; id 42 requests baseUrl followed by "/v1/decks/meta/42".
     */
    suspend fun getDeckDetail(id: Int): Result<DeckDetail> = runCatching {
        httpClient.get(baseUrl + "/v1/decks/meta/" + id).body<DeckDetailApiDto>().toModel()
    }
}
