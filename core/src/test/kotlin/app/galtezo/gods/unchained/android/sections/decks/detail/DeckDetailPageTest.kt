/*
 * Drives the deck detail page under Robolectric through DecksScreen and its store. Each deck test
 * loads the list, opens a deck by tapping its name and waits for the deck's description before
 * asserting. The tests cover the header, stats and charts, the press-and-hold rarity label, the
 * export sheet and the clipboard, a failed load followed by a retry, and back navigation, which
 * unwinds the store's nested routes one level per press. One test renders PoppinsOutlinedText on
 * its own to check that its outline follows a state change.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import android.app.Application
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.sp
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.galtezo.gods.unchained.android.modules.compose.PoppinsOutlinedText
import app.galtezo.gods.unchained.android.sections.decks.DecksScreen
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksRoute
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tall 1000dp by 3000dp window gives the page room to lay out its lower rows, such as
 * Bloomstorm, so the tests reach them without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1000dp-h3000dp")
class DeckDetailPageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    /**
     * Built from the rule's compose rule, so the helpers act on the same activity the rule
     * launches.
     */
    private val screen = DecksScreen(rule.compose)
    /**
     * Awaited as the sign that Evergreen Ramp's page is showing, both when it is first opened and
     * when back returns to it.
     */
    private val description = "Grow the board early, land the Rootmother late."

    private fun openEvergreenRamp() = with(screen) { load(); tap("Evergreen Ramp"); await(description) }

    // Native graphics: Robolectric's legacy graphics cannot create the bitmaps Compose draws vector icons into.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aDeckShowsItsHeaderDescriptionStatsGodPowersAndCardsByType(): Unit = with(screen) {
        openEvergreenRamp()
        // Each label, count and stat must be on screen before anything else is checked.
        listOf("Evergreen Ramp", "6 Nature", "6 Neutral", "0.24 ETH", "57% WR", "Mana cost", "Card rarity", "Card types",
            "10 Creature", "2 Relic", "God power", "Creature", "10", "Relic").forEach { node(it).assertExists() }
        compose.runOnUiThread { // draws every part of the page (the charts included), as a phone does
            val view = compose.activity.window.decorView
            // Drawing the decor view into a bitmap of its own size runs every draw block, so code
            // that only runs while drawing, such as the charts', is exercised and any exception it
            // throws fails the test.
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        }
        node("6").performTouchInput { down(center) } // a rarity count, held
        // While the press is held, the count is shown paired with its rarity, and releasing
        // removes that label again.
        node("6 Common").assertExists()
        node("6").performTouchInput { up() }
        gone("6 Common")
        // Wild Growth's row yields only a cost and a name, while the other rows also carry a price
        // and a copy count; each list is compared in order.
        assertEquals(listOf("2", "Wild Growth"), texts(node("Wild Growth")))
        assertEquals(listOf("2", "Mossback Warden", "0.00040 ETH", "x2"), texts(node("Mossback Warden")))
        assertEquals(listOf("5", "Bloomstorm", "0.012 ETH", "x1"), texts(node("Bloomstorm")))
        tap("Show more")
        compose.onAllNodes(hasText(description)).assertCountEquals(2) // the list's lines and the sheet
    }

    @Test
    fun aCardsOutlinedManaFollowsItsNewValue() {
        // A snapshot state, so writing it on the idle UI thread recomposes the text with the new
        // value.
        var mana by mutableStateOf("2")
        rule.compose.setContent { PoppinsOutlinedText(mana, Color.White, Color.Black, 16.sp) }
        rule.compose.runOnIdle { mana = "5" }
        // This second runOnIdle runs only after that recomposition has settled.
        rule.compose.runOnIdle {
            // Walks the view tree one level at a time from the decor view, mapping each level to
            // its view groups' children and stopping at an empty level; single() then requires
            // exactly one TextView in the whole tree.
            val outline = generateSequence(listOf<View>(rule.compose.activity.window.decorView)) { views ->
                views.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null }
            }.flatten().filterIsInstance<TextView>().single()
            // Checking the platform TextView rather than a Compose node shows that the outline
            // picked up 5 and did not keep 2.
            assertEquals("5", outline.text.toString())
        }
    }

    @Test
    fun aDeckLoadsAfterAnErrorOnRetry(): Unit = with(screen) {
        overOutage()
        open()
        // The list is fetched while the outage is still off, so it loads; Horde Rush appearing
        // marks it as loaded.
        store.send(DecksAction.FetchDecks)
        await("Horde Rush")
        // Only the deck fetch that follows fails, which shows the not-found state.
        outage.down = true
        tap("Dawn Wall")
        await("Deck not found")
        node("This deck could not be loaded.").assertExists()
        outage.down = false
        // The outage is cleared before Try again, so the retry succeeds and shows Dawn Wall's
        // description.
        tap("Try again")
        await("Out-heal and out-last. Wards everywhere.")
    }

    @Test
    fun copyingTheDeckCodeFillsTheClipboardAndShowsTheSnackbar(): Unit = with(screen) {
        openEvergreenRamp()
        compose.onNode(icon).performClick() // the copy icon of the top bar
        listOf("Export deck", "Copy the deck code below.", "In the game, open Workshop and choose Import deck.",
            "Paste the code and tap Import.", "GU1-NAT-7Q2M4X").forEach { node(it).assertExists() }
        // Tapping Export copies the code, shows the snackbar and closes the sheet, and the lines
        // below check each of these.
        tap("Export")
        await("Deck code copied.")
        gone("Export deck")
        val clipboard = ApplicationProvider.getApplicationContext<Application>().getSystemService(ClipboardManager::class.java)!!
        // The first item of the primary clip must hold exactly the code the sheet showed.
        assertEquals("GU1-NAT-7Q2M4X", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aCardOpensItsDetail_andBackReturnsToTheDeckThenToTheList(): Unit = with(screen) {
        openEvergreenRamp()
        tap("Elder Rootmother")
        await("Buy for 0.21 ETH")
        node("Details").assertExists()
        // Back is dispatched on the idle UI thread through the activity's dispatcher, as the
        // system back key would be.
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        await(description)
        // After one back press the deck route remains but its nested route is null, so only the
        // card detail was popped.
        assertNull((store.currentState.route as DecksRoute.DeckDetail).state.route)
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        await("6/6 decks")
        // A second press clears the top route entirely and returns to the deck list.
        assertNull(store.currentState.route)
    }
}
