/*
 * Drives MainActivity through its bottom bar against the StubServer, asserting each tab's text and
 * the store's current route, and opens a deck's description in the bottom sheet before returning
 * home.
 */
package app.galtezo.gods.unchained.android

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.galtezo.gods.unchained.AppRoute
import app.galtezo.gods.unchained.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app from its start: home with the stand-in's data, then the bottom bar's three tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainActivityTest {
    companion object {
        init {
            // Set once per class load, before the rule launches the activity.
            System.setProperty("api.baseUrl", StubServer.start().baseUrl)
        }
    }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The deck description from the StubServer, looked for after Show more.
     */
    private val description = "Grow the board early, land the Rootmother late."

    /**
     * Matches the bottom-bar item by its Tab role, so a heading or other text with the same label
     * is not clicked.
     */
    private fun tab(label: String) =
        compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /**
     * Waits up to 20 s for at least one node with this exact text, giving network results time to
     * arrive.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun opensOnHomeAndWalksTheThreeTabs() {
        waitForText("No favorite players yet.")
        compose.onNodeWithText("Link your profile").assertExists()

        tab("Cards").performClick()
        waitForText("Mossback Warden")
        assertEquals(AppRoute.CardGallery, compose.activity.store.currentState.currentRoute)

        tab("Decks").performClick()
        waitForText("Evergreen Ramp")
        assertEquals(AppRoute.Decks, compose.activity.store.currentState.currentRoute)
        // a deck's "show more" opens the description in the bottom sheet above the tabs
        compose.onNodeWithText("Evergreen Ramp").performClick()
        waitForText("Show more")
        compose.onNodeWithText("Show more").performClick()
        // Two matches mean the description shows both on the deck screen and in the opened sheet.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(description).fetchSemanticsNodes().size == 2 }
        // Back closes the sheet before the tab is changed.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()

        tab("Home").performClick()
        waitForText("No favorite players yet.")
        assertEquals(AppRoute.PlayerList, compose.activity.store.currentState.currentRoute)
    }
}
