package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.stub.StubServer
import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The stand-in backend, started once per test JVM, and a client that signs in as a new user. */
object TestBackend {
    val server: StubServer by lazy { StubServer.start() }
    val baseUrl: String get() = server.baseUrl

    fun httpClient(token: String = "user-" + UUID.randomUUID()): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { bearerAuth(token) }
    }
}

/** Keeps every event tracked, in order. */
class RecordingTracker : AnalyticsTracker {
    val events = CopyOnWriteArrayList<AmplitudeAndFirebaseEvent>()
    override fun trackEvent(event: AmplitudeAndFirebaseEvent) { events += event }
    fun named(name: String) = events.filter { it.name == name }
    fun names() = events.map { it.name }
    fun await(name: String): Map<String, Any> = awaitValue({ events.lastOrNull { it.name == name } }) { it != null }!!.params
}

/** Runs the main looper (where effects deliver their actions) until [get] meets [condition], for up to 10 s. */
fun <T> awaitValue(get: () -> T, condition: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        val value = get()
        if (condition(value)) return value
        check(System.currentTimeMillis() < end) { "timed out; last value: $value" }
        Thread.sleep(10)
    }
}

fun awaitUntil(done: () -> Boolean) {
    awaitValue(done) { it }
}
