/*
 * Tests the decks store built with metaDecksProduction. Its deck and deck detail repositories use
 * the Outage client, and a RecordingTracker collects its events. It covers loading with a failure
 * and retry, name search, god filter, price sorting and clearing. It also opens a deck detail from
 * the list route and drives it with nested DeckDetailAction values wrapped in DeckDetails. Each
 * test checks the resulting state and the tracked events, whose funnel ids must match the
 * detail's.
 */
package app.galtezo.gods.unchained.decks.list

import android.app.Application
import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.cards.Outage
import app.galtezo.gods.unchained.RecordingTracker
import app.galtezo.gods.unchained.awaitUntil
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailRoute
import app.galtezo.gods.unchained.decks.detail.ResourceDetail
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import app.galtezo.gods.unchained.decks.list.DecksAction.*
import app.galtezo.gods.unchained.decks.list.data.DeckRemoteDataSource
import app.galtezo.gods.unchained.decks.list.data.DecksRepository
import app.galtezo.gods.unchained.decks.list.meta.metaDecksProduction
import com.galtezo.mgframework.architecture.Store
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain one: these jobs need only the main looper
class DecksStoreTest {
    private val outage = Outage()
    private val tracker = RecordingTracker()
    private val store = Store(
        DecksState(),
        DecksState.reducer,
        DecksEnvironment.metaDecksProduction(
            DecksRepository(DeckRemoteDataSource(outage.client, TestBackend.baseUrl)),
            DeckDetailRepository(DeckDetailRemoteDataSource(outage.client, TestBackend.baseUrl)),
            tracker,
        ),
    )
    private val state get() = store.currentState
    private val shown get() = (state.filteredDecks as Resource.Success).data
    /**
     * Casts the route to DeckDetail and so throws unless a deck detail is open.
     */
    private val detail get() = (state.route as DecksRoute.DeckDetail).state

    private fun load() {
        store.send(FetchDecks)
        awaitUntil { state.decks is Resource.Success }
    }

    /**
     * The list must load first; navigating to the tag starts the detail fetch, which the helper
     * waits for.
     */
    private fun open(id: Int) {
        load()
        store.send(SetNavigation(DecksRoute.Tag.DeckDetail(id)))
        awaitUntil { detail.deckDetailInfo is ResourceDetail.Success }
    }

    /**
     * Wraps a detail action so the list reducer passes it to the detail state held in the route.
     */
    private fun onDetail(action: DeckDetailAction) = store.send(DeckDetails(action))

    /**
     * Toggles one god option in the current group and sends the edited group back to the store.
     */
    private fun pickGod(god: GodDeckFilter) =
        store.send(UpdateFilter(state.filters.god.selectFilter(state.filters.god.filters.first { it.deckFilter == god })))

    @Test
    fun metaDecksLoad_afterAnErrorOnRetry() {
        outage.down = true
        store.send(FetchDecks)
        // Loading is set synchronously by send, before the failing request ends.
        assertEquals(Resource.Loading, state.decks)
        awaitUntil { state.decks is Resource.Error }
        outage.down = false
        load()
        // After the retry, all 6 decks show out of 6.
        assertEquals(6 to 6, state.filteredDecksCount to state.totalDecksCount)
    }

    @Test
    fun searchByNameAndFilterByGod() {
        load()
        // Matching ignores case: the upper-case query finds one deck.
        store.send(ChangeQuery("RUSH"))
        assertEquals(listOf("Horde Rush"), shown.map { it.name })
        // The query is cleared so only the god filter narrows the list.
        store.send(ChangeQuery(""))
        store.send(OpenFilter(state.filters.god))
        pickGod(GodDeckFilter.Light)
        store.send(CloseFilter)
        assertNull(state.openedFilter)
        assertEquals(listOf("Dawn Wall"), shown.map { it.name })
    }

    @Test
    fun sortByPriceLowToHighAndHighToLow() {
        load()
        val price = state.filters.price
        store.send(UpdateFilter(price.selectFilter(price.filters.first { it.deckFilter == DeckPriceFilter.LowToHigh })))
        // Low to high gives ascending prices over all six decks.
        assertEquals(listOf(0.025f, 0.115f, 0.17f, 0.24f, 1.79f, 2.41f), shown.map { it.price })
        store.send(UpdateFilter(state.filters.price.selectFilter(price.filters.first { it.deckFilter == DeckPriceFilter.HighToLow })))
        // Switching the sort to high to low reverses the same six prices.
        assertEquals(listOf(2.41f, 1.79f, 0.24f, 0.17f, 0.115f, 0.025f), shown.map { it.price })
    }

    @Test
    fun clearAllFiltersResetsQueryAndGroups() {
        load()
        store.send(ChangeQuery("e"))
        pickGod(GodDeckFilter.War)
        assertTrue(state.areSelectedFilters)
        store.send(ClearAllFilters)
        // Clearing returns the filters to exactly their initial state, query included, and all 6
        // decks show.
        assertEquals(DeckFiltersSubState.initialState(), state.filters)
        assertEquals(6, state.filteredDecksCount)
    }

    @Test
    fun openingADeckFetchesItsDetailAndIsTracked_andBackClearsTheRoute() {
        open(3)
        val info = (detail.deckDetailInfo as ResourceDetail.Success).data
        // Deck 3's detail: its name, and card entry counts that sum to 10.
        assertEquals(listOf(3, "Ashen Return", 10), listOf(detail.deckId, info.name, info.cards.sumOf { it.count }))
        awaitUntil { tracker.events.isNotEmpty() }
        val event = tracker.events.single()
        // The tap on the deck is tracked with the detail's funnelDeckList as its funnel_id.
        assertEquals("didTapDeck" to detail.funnelDeckList, event.name to event.params["funnel_id"])
        // deck_id is tracked here as an Int.
        assertEquals(3, event.params["deck_id"])
        store.send(SetNavigation(null))
        assertNull(state.route)
    }

    @Test
    fun deckDetailLoads_afterAnErrorOnRetry() {
        load()
        outage.down = true
        // The detail fetch fails because outage is down while navigating.
        store.send(SetNavigation(DecksRoute.Tag.DeckDetail(1)))
        awaitUntil { detail.deckDetailInfo is ResourceDetail.Error }
        outage.down = false
        // Retrying from inside the detail sets Loading synchronously, then loads once outage is
        // back up.
        onDetail(DeckDetailAction.FetchDeckDetail(1))
        assertEquals(ResourceDetail.Loading, detail.deckDetailInfo)
        awaitUntil { detail.deckDetailInfo is ResourceDetail.Success }
    }

    @Test
    fun copyingTheDeckCodeIsTrackedOnlyWhenCopied() {
        open(2)
        onDetail(DeckDetailAction.OpenCopyCode)
        assertTrue(detail.openedCode)
        // Closing with false shuts the copy dialog without tracking a copy.
        onDetail(DeckDetailAction.CloseCopyCode(false))
        assertFalse(detail.openedCode)
        onDetail(DeckDetailAction.OpenCopyCode)
        onDetail(DeckDetailAction.CloseCopyCode(true))
        assertFalse(detail.openedCode)
        // tracker.named filters by event name, since opening the deck already recorded a
        // didTapDeck event.
        awaitUntil { tracker.named("didCopyDeckCode").isNotEmpty() }
        // Only the close with true is tracked, so there is exactly one copy event; here deck_id is
        // a String.
        assertEquals(
            mapOf("deck_id" to "2", "deck_name" to "Horde Rush", "deckstring" to "GU1-WAR-3K8P1Z", "creator" to "IronTess", "funnel_id" to detail.funnelDeckList),
            tracker.named("didCopyDeckCode").single().params,
        )
    }

    @Test
    fun aCardOfTheDeckOpensItsDetailAndIsTracked() {
        open(1)
        // A card inside the deck detail is resolved by id to its card.
        onDetail(DeckDetailAction.SetNavigation(DeckDetailRoute.Tag.CardDetail("104")))
        assertEquals("Elder Rootmother", (detail.route as DeckDetailRoute.CardDetail).card.name)
        awaitUntil { tracker.named("didTapCardDetails").isNotEmpty() }
        val params = tracker.named("didTapCardDetails").single().params
        // The tap is tracked from the deck page with the detail's funnelId, not funnelDeckList.
        assertEquals("deck_page" to detail.funnelId, params["from"] to params["funnel_id"])
    }
}
