package app.galtezo.gods.unchained.player.data

import app.galtezo.gods.unchained.player.ListPlayer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

class PlayerRemoteDatasource(
  httpClient: HttpClient,
  baseUrl: String
) {

  private val client = httpClient
  private val baseApiUrl = baseUrl

  /**
   * Gets a list of the user's favourite players, returns an error if it fails.
   */
  suspend fun getFavoritePlayers(): Result<List<ListPlayer>> = runCatching {
    val url = "$baseApiUrl/v1/favorites"
    // Decoding errors from body() are also caught by runCatching, so a malformed response yields a
    // failed Result too.
    client.request(url) {
      method = HttpMethod.Get
    }.body<List<ListPlayerDto>>().map { it.toModel() }
  }

  /**
   * Searches for a player by their username, returns an error if it fails.
   */
  suspend fun searchPlayerByUsername(username: String): Result<List<ListPlayer>> = runCatching {
    val url = "$baseApiUrl/v1/players/"
    client.request(url) {
      method = HttpMethod.Get
      // Ktor URL-encodes the username as the q query parameter, so spaces or symbols in it don't
      // break the URL.
      parameter("q", username)
    }.body<List<ListPlayerDto>>().map { it.toModel() }
  }

  /**
   * Adds the given [id] to the user's list of favourite players. Failures are ignored.
   */
  suspend fun addPlayerToFavorites(id: String) {
    // The outcome is discarded, so callers cannot tell whether the PUT succeeded.
    runCatching {
      val url = "$baseApiUrl/v1/favorites/$id"
      client.request(url) {
        method = HttpMethod.Put
      }
    }
  }

  /**
   * Removes the given [id] from the user's list of favourite players. Failures are ignored.
   */
  suspend fun removePlayerFromFavorites(id: String) {
    runCatching {
      val url = "$baseApiUrl/v1/favorites/$id"
      client.request(url) {
        method = HttpMethod.Delete
      }
    }
  }
}
