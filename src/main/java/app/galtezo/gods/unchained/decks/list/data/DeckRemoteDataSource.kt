/*
 * Fetches the meta deck list over HTTP with Ktor, decodes it as DeckApiDto items and maps each one
 * to a Deck.
 */
package app.galtezo.gods.unchained.decks.list.data

import app.galtezo.gods.unchained.decks.list.Deck
import app.galtezo.gods.unchained.decks.list.data.dto.DeckApiDto
import app.galtezo.gods.unchained.decks.list.data.dto.toModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class DeckRemoteDataSource(
    private val httpClient: HttpClient,
    private val baseUrl: String,
) {
    /**
     * Request, decoding and toModel errors come back as a failed Result.
     */
    suspend fun getMetaDecks(): Result<List<Deck>> = runCatching {
        // The path is appended with no separator check, so a baseUrl ending in a slash yields a
        // double slash.
        httpClient.get(baseUrl + "/v1/decks/meta").body<List<DeckApiDto>>().map(DeckApiDto::toModel)
    }
}
