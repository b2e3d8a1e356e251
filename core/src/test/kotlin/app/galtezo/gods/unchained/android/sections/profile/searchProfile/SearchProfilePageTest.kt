/*
 * Covers linking the user's own profile from the home card through a player search page. The first
 * test opens the page, backs out and reopens it, then types a partial name. It checks the loading
 * spinner and the order of results, and opens and dismisses the several-results dialog. It then
 * picks a result and reads the app state to confirm a Linked profile with that username and no
 * player list route. The second test checks the text shown when no player matches.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import android.app.Application
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.galtezo.gods.unchained.TestApp
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.back
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.click
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.field
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.gone
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.showHome
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.spinner
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.top
import app.galtezo.gods.unchained.android.sections.playerList.playerSearch.waitFor
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1400dp")
class SearchProfilePageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    private val compose get() = rule.compose

    @Test
    fun linkOwnProfileFromTheEmptyCard() {
        val app = TestApp.appStore()
        compose.showHome(app)
        compose.click("Link your profile")
        compose.waitFor("Link profile", "Player name")
        compose.back()
        // Reopening after back checks the page can be left and entered again before any search is
        // typed.
        compose.click("Link your profile")

        compose.field().performTextInput("night")
        // Asserted right after typing and before any waitFor, so the spinner must already show
        // while the search is pending.
        compose.spinner().assertExists()
        compose.waitFor("NightOwl", "nightshade_99")
        assertTrue(compose.top("NightOwl") < compose.top("nightshade_99")) // level 42 above level 17

        // Tapping this hint opens a dialog with guidance on telling same-named players apart.
        compose.click("Several players have this name.")
        compose.waitFor("Several results", "Check the player level.", "Check the wallet address.")
        // Reaches the dialog's controls through the title's parent; filterToOne fails unless
        // exactly one sibling is clickable, and that one dismisses the dialog.
        compose.onNodeWithText("Several results").onParent().onChildren().filterToOne(hasClickAction()).performClick()
        compose.onNodeWithText("Several results").assertDoesNotExist()

        compose.click("nightshade_99")
        // Choosing a result closes the link page; the home then shows the chosen player in place
        // of the link card.
        compose.gone("Link profile")
        compose.waitFor("nightshade_99")
        compose.onNodeWithText("Link your profile").assertDoesNotExist()
        assertEquals("nightshade_99", (app.currentState.profile as ProfileState.Linked).state.player.username)
        // Linking from here must leave no player list route open.
        assertEquals(null, app.currentState.playerList.route)
    }

    @Test
    fun aNameNobodyHasShowsTheEmptyText() {
        compose.showHome(TestApp.appStore())
        compose.click("Link your profile")
        compose.field().performTextInput("qqqq")
        compose.waitFor("No player found with this name.")
    }
}
