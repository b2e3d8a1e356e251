package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.stub.StubServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.UUID

/** The stand-in backend, started once per test JVM, and a client that signs in as a new user. */
object TestBackend {
    val server: StubServer by lazy { StubServer.start() }
    val baseUrl: String get() = server.baseUrl

    fun httpClient(token: String = "user-" + UUID.randomUUID()): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { bearerAuth(token) }
    }
}
