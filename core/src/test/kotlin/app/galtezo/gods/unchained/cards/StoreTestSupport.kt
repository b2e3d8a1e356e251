package app.galtezo.gods.unchained.cards

import android.os.Looper
import app.galtezo.gods.unchained.TestBackend
import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps every event tracked, in order. */
class RecordingTracker : AnalyticsTracker {
    val events = CopyOnWriteArrayList<AmplitudeAndFirebaseEvent>()
    override fun trackEvent(event: AmplitudeAndFirebaseEvent) { events += event }
    fun named(name: String) = events.filter { it.name == name }
}

/** A client of the stand-in whose requests get no answer while [down] is set. */
class Outage {
    @Volatile var down = false
    val client = TestBackend.httpClient().apply {
        plugin(HttpSend).intercept { request -> if (down) throw IOException("no answer") else execute(request) }
    }
}

/** Runs the main looper, where effects deliver their actions, until [done] holds (10 s at most). */
fun awaitUntil(done: () -> Boolean) {
    val end = System.nanoTime() + 10_000_000_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.nanoTime() < end) { "timed out" }
        Thread.sleep(10)
    }
}
