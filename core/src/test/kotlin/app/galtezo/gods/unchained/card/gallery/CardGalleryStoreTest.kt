/*
 * Tests the card gallery store through its production environment: loading with a failure and
 * retry, text search, filter groups, clearing, god and card navigation, and tracking. Each test
 * gets a fresh Store because JUnit creates a new instance per test. Its CardsRepository uses the
 * Outage client, so a test can make requests fail by setting outage.down. The RecordingTracker
 * collects the events sent by the card detail navigation for checking.
 */
package app.galtezo.gods.unchained.card.gallery

import android.app.Application
import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction.*
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardTypeFilter
import app.galtezo.gods.unchained.cards.GodCardFilter
import app.galtezo.gods.unchained.cards.Outage
import app.galtezo.gods.unchained.RecordingTracker
import app.galtezo.gods.unchained.awaitUntil
import app.galtezo.gods.unchained.cards.data.CardsRemoteDatasource
import app.galtezo.gods.unchained.cards.data.CardsRepository
import com.galtezo.mgframework.architecture.Store
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain one: these jobs need only the main looper
class CardGalleryStoreTest {
    /**
     * While down is true, each request through outage.client throws an IOException instead of
     * being executed.
     */
    private val outage = Outage()
    private val tracker = RecordingTracker()
    private val store = Store(
        CardGalleryState(),
        CardGalleryState.reducer,
        CardGalleryEnvironment.production(CardsRepository(CardsRemoteDatasource(outage.client, TestBackend.baseUrl)), tracker),
    )
    private val state get() = store.currentState
    /**
     * Casts filteredCards to Success, so it throws unless cards have loaded; tests read it only
     * after load().
     */
    private val shown get() = (state.filteredCards as Resource.Success).data

    /**
     * Cards and gods are separate fetches, so both must reach Success before the filter options
     * and god lookups are usable.
     */
    private fun load() {
        store.send(FetchCardGallery)
        store.send(FetchGods)
        awaitUntil { state.cards is Resource.Success && state.gods is Resource.Success }
    }

    @Test
    fun cardsAndGodsLoad_afterAnErrorOnRetry() {
        outage.down = true
        store.send(FetchCardGallery)
        // Loading is set synchronously by send, before the failing request ends.
        assertEquals(Resource.Loading, state.cards)
        awaitUntil { state.cards is Resource.Error }
        outage.down = false
        load()
        // After the retry, 42 cards are shown with no filter, and 6 gods are loaded.
        assertEquals(42 to 6, shown.size to (state.gods as Resource.Success).data.size)
        // The set and tribe options come from the loaded cards: four sets and six tribes.
        assertEquals(listOf("Core", "Dawn", "Ember", "Tides"), state.filters.set.filters.map { it.cardFilter.set }.sorted())
        assertEquals(listOf("Amazon", "Elf", "Guild", "Mystic", "Nether", "Wild"), state.filters.tribe.filters.map { it.cardFilter.tribe }.sorted())
    }

    @Test
    fun searchByTextNarrowsTheCardsAndTheCounts() {
        load()
        // The mixed-case query still matches, so matching ignores case: 2 of the 42 names contain
        // it.
        store.send(ChangeQuery("sTORM"))
        assertEquals(listOf("Bloomstorm", "Storm of Shards"), shown.map { it.name })
        assertEquals(2 to 42, state.filteredCardsCount to state.totalCardsCount)
    }

    @Test
    fun aFilterGroupIsOpenedToggledSavedClearedAndClosed() {
        load()
        val gods = state.filters.god
        store.send(OpenFilter(gods))
        assertEquals(gods, state.openedFilter)
        val war = gods.filters.first { it.cardFilter == GodCardFilter.War }
        // selectFilter toggles an option: War on, Light on, War off again, so only Light is left
        // selected.
        val edited = gods.selectFilter(war).selectFilter(gods.filters.first { it.cardFilter == GodCardFilter.Light }).selectFilter(war)
        store.send(UpdateFilter(edited))
        store.send(CloseFilter)
        assertNull(state.openedFilter)
        // Only Light stays selected, so 6 cards remain and all of them belong to that god.
        assertEquals(6, shown.size)
        assertTrue(shown.all { it.god == CardGod.Light })

        store.send(OpenFilter(state.filters.god))
        // Clearing the god group deselects all its options, so all 42 cards show again.
        store.send(ClearFilterGroup(state.filters.god))
        store.send(CloseFilter)
        assertEquals(0, state.filters.god.selectedQuantity)
        assertEquals(42, state.filteredCardsCount)
    }

    @Test
    fun clearAllFiltersAlsoClearsTheQuery() {
        load()
        store.send(ChangeQuery("a"))
        store.send(UpdateFilter(state.filters.type.selectFilter(state.filters.type.filters.first { it.cardFilter == CardTypeFilter.Spell })))
        // The type selection alone is enough to make areSelectedFilters true.
        assertTrue(state.areSelectedFilters)
        store.send(ClearAllFilters)
        assertEquals("", state.filters.query)
        assertFalse(state.areSelectedFilters)
        // ClearAllFilters resets selections and the query but keeps the options built from the
        // cards: still 4 sets, all 42 cards shown.
        assertEquals(42 to 4, state.filteredCardsCount to state.filters.set.filters.size)
    }

    @Test
    fun godDetailOpensById() {
        load()
        // The tag holds only an id; the reducer resolves it to the loaded god with that id.
        store.send(SetNavigation(CardGalleryRoute.Tag.GodDetail("war")))
        assertEquals("war", (state.route as CardGalleryRoute.GodDetail).god.id)
        store.send(SetNavigation(null))
        assertNull(state.route)
    }

    @Test
    fun cardDetailOpensWithANewFunnelIdAndIsTracked() {
        load()
        val before = state.funnelId
        // Each card detail opened gets a new funnelId, and the card is resolved by id from the
        // loaded cards.
        store.send(SetNavigation(CardGalleryRoute.Tag.CardDetail("104")))
        assertEquals("Elder Rootmother", (state.route as CardGalleryRoute.CardDetail).card.name)
        assertNotEquals(before, state.funnelId)
        // Tracking runs after the reducer, so the test waits for it; exactly one event must be
        // recorded.
        awaitUntil { tracker.events.isNotEmpty() }
        val event = tracker.events.single()
        assertEquals("didTapCardDetails", event.name)
        assertEquals(
            mapOf("card_id" to "104", "card_name" to "Elder Rootmother", "card_god" to "Nature", "from" to "card_gallery", "funnel_id" to state.funnelId),
            event.params,
        )
    }

    @Test
    fun aCardTapBeforeTheCardsLoadIsIgnored() {
        // Before any load there are no cards to resolve the id against: the reducer must return
        // the very same state object (assertSame) and track nothing.
        val before = state
        store.send(SetNavigation(CardGalleryRoute.Tag.CardDetail("104")))
        assertSame(before, state)
        assertTrue(tracker.events.isEmpty())
    }
}
