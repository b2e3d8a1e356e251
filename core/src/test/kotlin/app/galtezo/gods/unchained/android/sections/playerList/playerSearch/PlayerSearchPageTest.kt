/*
 * Drives the player search page through Compose on Robolectric, starting from the home screen. It
 * types a query with no match, then one with a match, then a second one, and opens detail pages
 * from both the results and the recent list. It then leaves the page and checks the stored search
 * state, then reopens the page. The helpers on compose (showHome, click, waitFor, field, back,
 * gone) live in this package and are shared with the profile search test.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.galtezo.gods.unchained.TestApp
import app.galtezo.gods.unchained.player.list.PartialSearchPlayerState
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric lays out every test here on a screen 400dp wide and 1400dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1400dp")
class PlayerSearchPageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    /**
     * Reads rule.compose on each access instead of keeping its own copy.
     */
    private val compose get() = rule.compose

    @Test
    fun searchFromHomeOpensDetailFromResultsAndRecents() {
        val app = TestApp.appStore()
        compose.showHome(app)
        compose.click("Search players") // the home's search link
        compose.waitFor("Search players", "Type a player name to search.")

        compose.field().performTextInput("qqqq") // a name nobody has
        compose.waitFor("No players found.")
        // Replacement, not input, so the query becomes exactly the new text instead of being
        // appended to the previous one.
        compose.field().performTextReplacement("iron")
        compose.waitFor("IronTess")
        compose.onNodeWithText("Type a player name to search.").assertDoesNotExist()
        compose.field().performTextReplacement("vex")
        // With the second query, the match from the first query is expected under recent searches,
        // next to the new result.
        compose.waitFor("Vex", "Recent searches", "IronTess")

        compose.click("Vex")
        compose.waitFor("Matches", "Win rate") // the detail page of Vex
        compose.onNodeWithText("Recent searches").assertDoesNotExist()
        compose.back()
        // Here the tap lands on the entry under recent searches, because the current query's
        // results show only the other player.
        compose.click("IronTess")
        compose.waitFor("Matches")
        compose.onNodeWithText("Vex").assertDoesNotExist()
        compose.back()

        // The third back leaves the search page for home.
        compose.back()
        compose.gone("Recent searches")
        val search = app.currentState.playerList.searchPlayerState
        // After leaving, the whole search state must equal a fresh PartialSearchPlayerState that
        // keeps only the recent list: query and results are reset.
        assertEquals(PartialSearchPlayerState(recentSearches = search.recentSearches), search)
        // The recent list is expected to hold just the player listed there before, by username,
        // even though both players were opened.
        assertEquals(listOf("IronTess"), search.recentSearches.map { it.username })
        compose.click("Search players") // the home's search link
        compose.waitFor("Type a player name to search.", "Recent searches", "IronTess")
    }
}
