/*
 * Checks the filter and sort rules of DecksState.filteredDecks on three copies of a fake deck.
 * Decks 1 and 3 have the war god and prices 2 and 1. Deck 2 keeps the fake's own god and costs 1.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.decks.list.fakes.FakeDeckObjectMother
import org.junit.Assert.assertEquals
import org.junit.Test

class DeckFilterRulesTest {
    private val deck = FakeDeckObjectMother.testDeck
    private val war = deck.god.copy(id = "war")
    private val decks = listOf(deck.copy(id = 1, god = war, price = 2f), deck.copy(id = 2, price = 1f), deck.copy(id = 3, god = war, price = 1f))

    /**
     * Returns deck ids in the order filteredDecks yields them.
     */
    private fun shown(filters: DeckFiltersSubState) = (DecksState(Resource.Success(decks), filters).filteredDecks as Resource.Success).data.map { it.id }

    @Test
    fun godOptionsAreAndedAndPriceSortsKeepTiesInOrder() {
        val initial = DeckFiltersSubState.initialState()
        val gods = initial.god.filters.map { it.copy(isSelected = it.deckFilter == GodDeckFilter.War || it.deckFilter == GodDeckFilter.Nature) }
        // A deck has one god, so selecting two god options matches none: god options are ANDed.
        assertEquals(listOf<Int>(), shown(initial.copy(god = initial.god.copy(gods))))
        val lowToHigh = initial.price.selectFilter(initial.price.filters[0])
        // Ascending price: deck 2 and deck 3 both cost 1 and keep their list order, then deck 1 at
        // 2, giving 2, 3, 1.
        assertEquals(listOf(2, 3, 1), shown(initial.copy(price = lowToHigh as SelectableDeckFilterGroup.DeckPrice)))
        // selectFilter returns the general group type, hence the cast back to DeckPrice.
        val highToLow = lowToHigh.selectFilter(initial.price.filters[1]) as SelectableDeckFilterGroup.DeckPrice
        // Picking the other sort option leaves just one selected: the price options exclude each
        // other.
        assertEquals(1, highToLow.selectedQuantity)
        // Descending: deck 1 at 2 first, then the tied decks 2 and 3 still in list order.
        assertEquals(listOf(1, 2, 3), shown(initial.copy(price = highToLow)))
    }
}
