/*
 * Renders the gallery tab in a plain activity on the app store from TestApp, with its view models
 * created up front by a local factory. show composes the tab, and load starts the app's token
 * observation and waits for cards and gods. Each test then taps and types, then checks texts, the
 * store's route and filter state, URIs caught by a recording UriHandler and events in a
 * RecordingTracker. A test can replace store before show to run the gallery over a connection it
 * can cut.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.*
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.TestApp
import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.android.modules.di.AppViewModelModule
import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailViewModel
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction.FetchCardGallery
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction.FetchGods
import app.galtezo.gods.unchained.card.gallery.CardGalleryEnvironment
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.Resource
import app.galtezo.gods.unchained.card.gallery.reducer
import app.galtezo.gods.unchained.cards.Outage
import app.galtezo.gods.unchained.RecordingTracker
import app.galtezo.gods.unchained.awaitUntil
import app.galtezo.gods.unchained.cards.data.CardsRemoteDatasource
import app.galtezo.gods.unchained.cards.data.CardsRepository
import cafe.adriel.voyager.core.lifecycle.LocalNavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.NavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleContentProvider
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.features.auth.core.AuthAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gallery tab as the app shows it, on the app's store against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1400dp")
class CardGalleryPageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    private val compose get() = rule.compose
    private val tracker = RecordingTracker()
    /**
     * JUnit makes a new instance per test, so each test gets a fresh app store.
     */
    private val app = TestApp.appStore()
    /**
     * A var so a test can swap in its own store; it must be assigned before show, whose
     * initializer reads it.
     */
    private var store: Store<CardGalleryState, CardGalleryAction> = AppViewModelModule.providesCardGalleryStore(app)
    private val opened = mutableListOf<String>()

    /** Shows the tab; the view models are the ones the app's Hilt graph hands out (Hilt runs in the app module only). */
    private fun show(load: Boolean = true) {
        // Filled through get() before composing, this owner lets the tab find the instances built
        // here rather than needing Hilt's factory.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, viewModelFactory {
            initializer { CardGalleryViewStore(store) }
            initializer { CardDetailViewModel(tracker) }
        }).run { get(CardGalleryViewStore::class.java); get(CardDetailViewModel::class.java) }
        compose.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalNavigatorScreenLifecycleProvider provides object : NavigatorScreenLifecycleProvider { override fun provide(screen: Screen) = emptyList<ScreenLifecycleContentProvider>() },
                LocalUriHandler provides object : UriHandler { override fun openUri(uri: String) { opened += uri } },
            ) { CardGalleryTab.Content() }
        }
        if (load) load()
    }

    // The page itself never fetches: MainActivity starts the auth observation, whose token sends the fetches.
    private fun load() {
        // The auth start sent to the app store is what triggers the gallery fetches; the wait then
        // needs both cards and gods to be Success.
        app.send(AppAction.Auth(AuthAction.StartObservingAuthToken))
        awaitUntil { store.currentState.cards is Resource.Success && store.currentState.gods is Resource.Success }
    }

    /**
     * onFirst, because a text may appear on more than one node.
     */
    private fun shows(vararg texts: String) = texts.forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    private fun click(text: String) = compose.onAllNodesWithText(text).onFirst().performClick()
    // Clickables that show no text: the top-bar icons, the dialog's close icon and the god powers' images.
    private val icon = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)
    /**
     * The Button role keeps the role-less power images out, leaving the top-bar and close icons.
     */
    private val iconButton = icon and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    /**
     * Posted through runOnIdle, so the dispatcher runs on the UI thread after pending work.
     */
    private fun back() = compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun opensWithASpinnerThenShowsGodsCardsAndCounts() {
        show(load = false)
        // Before load no fetch has been sent, so the indeterminate spinner is on screen.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).assertExists()
        load()
        // 42/42 reads as cards shown over cards loaded; with no filter set the two match.
        shows("Cards", "Gods", "Nature", "War", "All cards", "Mossback Warden", "Frontline.", "Core", "Wild", "42/42 All cards")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertDoesNotExist()
    }

    @Test
    fun anErrorOffersTryAgainWhichLoadsTheCards() {
        // The app's client cannot be cut off, so this one runs on the production environment over a client that can.
        val outage = Outage().apply { down = true }
        store = Store(CardGalleryState(), CardGalleryState.reducer,
            CardGalleryEnvironment.production(CardsRepository(CardsRemoteDatasource(outage.client, TestBackend.baseUrl)), tracker))
        show(load = false)
        // Fetches go to this store directly, because load() would act on the app store.
        store.send(FetchCardGallery)
        store.send(FetchGods)
        awaitUntil { store.currentState.cards is Resource.Error }
        shows("No cards could be loaded.", "0/0 All cards")
        // The Gods heading stays hidden while the fetches are failing.
        compose.onNodeWithText("Gods").assertDoesNotExist()
        outage.down = false
        // Try again refetches both lists, this time through the restored connection.
        click("Try again")
        awaitUntil { store.currentState.cards is Resource.Success && store.currentState.gods is Resource.Success }
        shows("Gods", "Mossback Warden", "42/42 All cards")
    }

    @Test
    fun searchNarrowsTheCardsAndClearAllResetsIt() {
        show()
        shows("Search")
        // Mixed case still matches: sTORM finds Bloomstorm and Storm of Shards, so the count reads
        // 2/42.
        compose.onNode(hasSetTextAction()).performTextInput("sTORM")
        shows("Bloomstorm", "Storm of Shards", "2/42 All cards")
        compose.onNodeWithText("Mossback Warden").assertDoesNotExist()
        click("Clear all")
        shows("Mossback Warden", "42/42 All cards", "Search")
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyViewWhoseButtonClearsAll() {
        show()
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        shows("Nothing matches these filters.", "0/42 All cards")
        // Two Clear all nodes exist here; the last in tree order is the empty view's button.
        compose.onAllNodesWithText("Clear all").onLast().performClick()
        shows("Mossback Warden", "42/42 All cards")
    }

    @Test
    fun aFilterChipOpensItsDialogWhoseSaveAppliesAndClearClears() {
        show()
        click("Type")
        shows("Creature", "Spell", "Relic", "Clear", "Save")
        click("Spell")
        click("Save")
        // Save closes the dialog as well as applying Spell, leaving six of the 42 cards.
        compose.onNodeWithText("Save").assertDoesNotExist()
        shows("Bloomstorm", "6/42 All cards")
        compose.onNodeWithText("Mossback Warden").assertDoesNotExist()

        click("Type")
        // Clear also closes the dialog and brings the count back to all 42.
        click("Clear")
        compose.onNodeWithText("Save").assertDoesNotExist()
        shows("Mossback Warden", "42/42 All cards")
    }

    @Test
    fun theDialogClosesByItsIconOrTheBackdropAndDropsItsTaps() {
        show()
        click("Rarity")
        click("Mythic")
        // Closing by the icon drops the Mythic pick, so the count stays 42/42.
        compose.onNode(iconButton).performClick()
        compose.onNodeWithText("Save").assertDoesNotExist()
        shows("42/42 All cards")

        click("Rarity")
        // The clickable node holding the dialog is the backdrop; a tap at 5,5 inside it lands
        // outside the dialog and closes it with no filter left open.
        compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Save"))).onFirst().performTouchInput { click(Offset(5f, 5f)) }
        compose.onNodeWithText("Save").assertDoesNotExist()
        assertNull(store.currentState.openedFilter)
    }

    @Test
    fun aGodOpensItsDetailWhosePowerOpensItsCard_backReturns() {
        show()
        click("Nature")
        shows("Sylvara", "Goddess of the deep wood; her decks grow wide and heal.", "Sylvara god powers")
        // A power's link is its image alone, from the stand-in: it can be tapped once the image has loaded.
        val power = compose.onAllNodes(icon and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).onFirst()
        // Zero width means the image has not loaded yet, and a tap would land on nothing.
        compose.waitUntil(10_000) { power.fetchSemanticsNode().size.width > 0 }
        power.performClick()
        shows("Wild Growth", "God power", "Details")
        // A god power's detail offers no buy button.
        compose.onNodeWithText("Buy for", substring = true).assertDoesNotExist()
        back()
        shows("Sylvara")
        compose.onNodeWithText("Wild Growth").assertDoesNotExist()
        back()
        shows("Gods", "42/42 All cards")
        // Two backs leave no route in the gallery state.
        assertNull(store.currentState.route)
    }

    @Test
    fun aCardOpensItsDetailWhereBuyOpensItsSellUrl_backReturns() {
        show()
        compose.onNode(hasSetTextAction()).performTextInput("Elder")
        click("Elder Rootmother")
        shows("Creature", "Nature", "Legendary", "Ember", "Wild", "Details", "Mana", "7", "6", "8", "Rarity")
        click("Buy for 0.21 ETH")
        // Buy hands exactly one URI, the card's sell link, to the recording handler.
        assertEquals(listOf("https://market.example/cards/104"), opened)
        // The event's funnel_id must equal the one in the gallery state at this point.
        assertEquals(mapOf("card_id" to "104", "card_name" to "Elder Rootmother", "funnel_id" to store.currentState.funnelId),
            tracker.named("didTapToBuyCard").single().params)
        compose.onNode(iconButton).performClick() // the top bar's back arrow
        // The query Elder still applies after leaving the detail, hence 1/42.
        shows("1/42 All cards")
        compose.onNodeWithText("Details").assertDoesNotExist()
        assertNull(store.currentState.route)
    }

    @Test
    fun theDiscordIconOpensItsUrl() {
        show()
        // onNode needs exactly one match, so on this page only the invite icon is a textless
        // clickable.
        compose.onNode(icon).performClick()
        assertEquals(listOf("https://chat.example/invite"), opened)
    }
}
