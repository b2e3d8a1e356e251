package app.galtezo.gods.unchained.android

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import app.galtezo.gods.unchained.stub.StubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (see README): starts the stand-in backend, then App and MainActivity under
 * Robolectric, and prints the texts of the first screen once its data has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {
    companion object {
        init {
            val server = StubServer.start(Integer.getInteger("stub.port", 0))
            System.setProperty("api.baseUrl", server.baseUrl)
            println("stand-in backend at ${server.baseUrl}")
        }
    }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitUntil(20_000) { compose.activity.store.currentState.playerList.favoritePlayersLoadingState.let { it !is com.galtezo.mgframework.architecture.utils.Resource.Loading && it !is com.galtezo.mgframework.architecture.utils.Resource.Idle } }
        compose.waitForIdle()
        println("---- first screen ----")
        compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().texts().filter { it.isNotBlank() }.forEach(::println)
    }
}

/** The texts a page shows (texts and content descriptions), in tree order. */
internal fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) + children.flatMap { it.texts() }
