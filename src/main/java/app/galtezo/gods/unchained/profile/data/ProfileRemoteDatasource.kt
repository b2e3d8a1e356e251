/*
 * Reads, links and unlinks the player profile over HTTP through the Ktor client, building every
 * URL from baseUrl plus the /v1/profile path. The read reports failures as a Result, while link
 * and unlink give callers no failure signal.
 */
package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.profile.LinkedProfile
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.put

class ProfileRemoteDatasource(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) {
    suspend fun getLinkedProfile(): Result<LinkedProfile> =
        runCatching {
            val response = httpClient.get("$baseUrl/v1/profile")
            val dto = response.body<LinkedProfileDto>()
            dto.toModel()
        }

    // Failures are caught and ignored.
    suspend fun linkPlayer(playerId: String) {
        runCatching {
            httpClient.put("$baseUrl/v1/profile/$playerId")
        }
    }

    // Failures are caught and ignored.
    suspend fun unlinkPlayer(playerId: String) {
        runCatching {
            httpClient.delete("$baseUrl/v1/profile/$playerId")
        }
    }
}
