/*
 * Runs the decks tab under a bottom-sheet navigator in a plain activity. It uses the app store or,
 * after overOutage, a store whose connection a test can cut. DecksScreen bundles that setup with
 * finders: exact-text lookups, chips told apart from deck rows, and textless icons. DecksPageTest
 * drives it through retry, search, the god filter, price sorting and the invite icon. load opens
 * the tab, starts token observation on the app store and waits for the first deck.
 */
package app.galtezo.gods.unchained.android.sections.decks

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.TestApp
import app.galtezo.gods.unchained.android.modules.di.AppViewModelModule
import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailViewModel
import cafe.adriel.voyager.core.lifecycle.LocalNavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.NavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleContentProvider
import com.galtezo.mgframework.features.auth.core.AuthAction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.cards.Outage
import app.galtezo.gods.unchained.RecordingTracker
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksEnvironment
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.decks.list.data.DeckRemoteDataSource
import app.galtezo.gods.unchained.decks.list.data.DecksRepository
import app.galtezo.gods.unchained.decks.list.meta.metaDecksProduction
import app.galtezo.gods.unchained.decks.list.reducer
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.navigation.BottomSheetNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The decks tab as the app shows it (under the root's bottom sheet), on the app's store against the
 * stand-in; the view models are the ones the app's Hilt graph hands out (Hilt runs in the app module only).
 */
class DecksScreen(val compose: AndroidComposeTestRule<*, *>) {
    /**
     * Built per screen, so every test gets its own app store and graph.
     */
    private val app = TestApp.appStore()
    private val tracker = RecordingTracker()
    /**
     * Used only once overOutage has swapped the store over its client.
     */
    val outage = Outage()
    var store: Store<DecksState, DecksAction> = AppViewModelModule.providesMetaDecksStore(app)

    /** The app's client cannot be cut off: this runs the production environment over a client that can. */
    fun overOutage() {
        // Must run before open: the view model initializer reads store when open asks for it, so a
        // later swap would not reach the tab.
        store = Store(DecksState(), DecksState.reducer, DecksEnvironment.metaDecksProduction(
            DecksRepository(DeckRemoteDataSource(outage.client, TestBackend.baseUrl)),
            DeckDetailRepository(DeckDetailRemoteDataSource(outage.client, TestBackend.baseUrl)), tracker))
    }

    fun open() {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, viewModelFactory {
            // The get() calls right below build both now, with this screen's store and tracker.
            initializer { MetaDecksViewStore(store) }
            initializer { CardDetailViewModel(tracker) }
        }).run { get(MetaDecksViewStore::class.java); get(CardDetailViewModel::class.java) }
        compose.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalNavigatorScreenLifecycleProvider provides object : NavigatorScreenLifecycleProvider {
                    override fun provide(screen: Screen) = emptyList<ScreenLifecycleContentProvider>()
                },
            ) {
                GaltezoTheme {
                    // The tab sits inside a bottom-sheet navigator, as under the app's root, so
                    // its sheet content has a host.
                    BottomSheetNavigator(scrimColor = Color.Black, shape = RectangleShape, backgroundColor = Color.Black) {
                        DecksTab.Content()
                    }
                }
            }
        }
    }

    /** Opens the tab; the user's token, once observed, has the app fetch the decks. */
    fun load() {
        open()
        // The token observation makes the app fetch the decks; Horde Rush showing means the list
        // has arrived.
        app.send(AppAction.Auth(AuthAction.StartObservingAuthToken))
        await("Horde Rush")
    }

    fun await(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * onNode needs exactly one match; hasText compares whole texts, so a deck name finds that
     * deck's row.
     */
    fun node(text: String) = compose.onNode(hasText(text))
    fun tap(text: String) = node(text).performClick()
    /**
     * Reads the Text list in order; for a merged deck row that is every text in the row.
     */
    fun texts(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }
    fun gone(text: String) = node(text).assertDoesNotExist()
    /** A filter chip: a clickable text of its own, unlike the deck rows that also show the god. */
    fun chip(text: String) = compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(text)))).performClick()

    /** A clickable image: clickable, drawn, with no text, no field and no role. */
    val icon = hasClickAction() and SemanticsMatcher("drawn") { it.size.width > 0 } and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) and
        !SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role)
    /**
     * Tells the empty view's Clear all button from the filter bar's Clear all, which lacks this
     * role.
     */
    val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
}

/**
 * A tall, wide window, so all six deck rows are laid out together and can be found and ordered by
 * position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1000dp-h2400dp")
class DecksPageTest {
    @get:Rule val rule = PlainActivityComposeRule()
    private val screen = DecksScreen(rule.compose)

    /**
     * Sorts the six names by each row's top edge, giving their order on screen.
     */
    private fun namesInOrder() = listOf("Horde Rush", "Spellstorm", "Dawn Wall", "Evergreen Ramp", "Ashen Return", "Masquerade")
        .sortedBy { screen.node(it).getUnclippedBoundsInRoot().top.value }

    @Test
    fun decksLoadAfterAnErrorOnRetry(): Unit = with(screen) {
        overOutage()
        open()
        // Nothing has been fetched yet, so the spinner shows.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        outage.down = true
        // Sent straight to this store, since load would send the auth start to the app store
        // instead.
        store.send(DecksAction.FetchDecks)
        await("No cards could be loaded.")
        outage.down = false
        tap("Try again")
        await("Horde Rush")
        // The row's texts in order: name, god, then its figures, price and win rate.
        assertEquals(listOf("Horde Rush", "War", "8", "2", "1", "0.025 ETH", "54% WR"), texts(node("Horde Rush")))
        node("6/6 decks").assertExists()
        gone("Try again")
    }

    @Test
    fun searchByName_emptyResult_andClearAll(): Unit = with(screen) {
        load()
        // Search ignores case: rUsH leaves one of six decks.
        compose.onNode(hasSetTextAction()).performTextInput("rUsH")
        node("1/6 decks").assertExists()
        gone("Evergreen Ramp")
        // Typed after the existing text, the query no longer matches any deck.
        compose.onNode(hasSetTextAction()).performTextInput("zz")
        node("Nothing matches these filters.").assertExists()
        compose.onNode(hasText("Clear all") and button).performClick()
        node("6/6 decks").assertExists()
        node("Search").assertExists() // the query is emptied too
        // Saving War as the god filter leaves one deck.
        tap("God"); chip("War"); tap("Save")
        node("1/6 decks").assertExists()
        // The filter bar's Clear all, without the Button role, resets the god filter.
        compose.onNode(hasText("Clear all") and !button).performClick()
        node("6/6 decks").assertExists()
    }

    @Test
    fun godFilterDialog_togglesSavesClearsAndCloses(): Unit = with(screen) {
        load()
        tap("God")
        // Death is tapped twice and toggles back off, so only Light is saved and Dawn Wall is the
        // one match.
        chip("Light"); chip("Death"); chip("Death")
        tap("Save")
        gone("Save")
        node("1/6 decks").assertExists()
        node("Dawn Wall").assertExists()
        // Clear resets the filter and closes the dialog.
        tap("God"); tap("Clear")
        node("6/6 decks").assertExists()
        tap("God"); chip("Magic")
        compose.onRoot().performTouchInput { click(Offset(5f, 5f)) } // the dimmed backdrop
        // The backdrop tap closes the dialog without saving Magic, so all six decks remain.
        gone("Save")
        node("6/6 decks").assertExists()
    }

    @Test
    fun priceSortOrdersLowToHighAndHighToLow(): Unit = with(screen) {
        load()
        // Low to high and high to low give exactly reversed orders of the six decks.
        tap("Price"); tap("Low to high"); tap("Save")
        assertEquals(listOf("Horde Rush", "Spellstorm", "Dawn Wall", "Evergreen Ramp", "Ashen Return", "Masquerade"), namesInOrder())
        tap("Price"); tap("High to low"); tap("Save")
        assertEquals(listOf("Masquerade", "Ashen Return", "Evergreen Ramp", "Dawn Wall", "Spellstorm", "Horde Rush"), namesInOrder())
    }

    @Test
    fun discordIconOpensTheInvite(): Unit = with(screen) {
        load()
        compose.onNode(icon).performClick()
        // No UriHandler is provided here, so the default one starts an ACTION_VIEW activity, which
        // the shadow application records.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://chat.example/invite", intent.action to intent.dataString)
    }
}
