package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.TestBackend
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import java.io.IOException

/** A client of the stand-in whose requests get no answer while [down] is set. */
class Outage {
    @Volatile var down = false
    val client = TestBackend.httpClient().apply {
        plugin(HttpSend).intercept { request -> if (down) throw IOException("no answer") else execute(request) }
    }
}
