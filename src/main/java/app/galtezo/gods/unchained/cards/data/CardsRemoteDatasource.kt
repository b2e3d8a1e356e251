/*
 * Fetches the card and god catalogs over HTTP with Ktor by reading each response body as a JSON
 * list of API DTOs and mapping every item to its domain model. Both calls return a Result, so
 * callers get failures as values rather than thrown exceptions.
 */
package app.galtezo.gods.unchained.cards.data

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.data.dto.CardApiDto
import app.galtezo.gods.unchained.cards.data.dto.GodApiDto
import app.galtezo.gods.unchained.cards.data.dto.toModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

class CardsRemoteDatasource(
    private val httpClient: HttpClient,
    private val baseUrl: String
) {

    suspend fun getAllCards(): Result<List<Card>> {
        // Request errors, a body that does not deserialize into the DTO list, and exceptions
        // thrown by toModel all become Result failures here.
        return runCatching {
            httpClient.get {
                url("$baseUrl/v1/cards")
            }.body<List<CardApiDto>>()
                .map(CardApiDto::toModel)
        }
    }

    suspend fun getAllGods(): Result<List<God>> {
        return runCatching {
            httpClient.get {
                url("$baseUrl/v1/gods")
            }.body<List<GodApiDto>>()
                .map(GodApiDto::toModel)
        }
    }
}
