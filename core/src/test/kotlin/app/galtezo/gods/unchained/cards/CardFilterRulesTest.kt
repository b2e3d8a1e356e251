/*
 * Checks the rules behind CardGalleryState.filteredCards without a store. The test builds a state
 * directly from three cards and a CardFiltersSubState. The cards are copies of one fake card that
 * differ in id, god, mana and type. The helper extensions select options in the god, type and mana
 * groups of a fresh filter state.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.card.gallery.CardFiltersSubState
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.Resource
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFilterRulesTest {
    private val card = FakeCardObjectMother.cadenceOfTheInfiniteSands
    private val cards = listOf(
        card.copy(id = "a", god = CardGod.War, mana = 9),
        card.copy(id = "b", god = CardGod.War, mana = 10, type = CardType.Spell),
        card.copy(id = "c", god = CardGod.Light, mana = 12),
    )

    /**
     * Builds a loaded state with the chosen filters and returns the ids of filteredCards in their
     * output order.
     */
    private fun filtered(select: (CardFiltersSubState) -> CardFiltersSubState) =
        (CardGalleryState(cards = Resource.Success(cards), filters = select(CardFiltersSubState.initialState(listOf(), listOf())))
            .filteredCards as Resource.Success).data.map { it.id }

    /**
     * Marks selected exactly those god and type options whose filter is among the given ones;
     * every other option there is deselected.
     */
    private fun CardFiltersSubState.pick(vararg options: CardFilter) = copy(
        god = god.copy(filters = god.filters.map { it.copy(isSelected = it.cardFilter in options) }),
        type = type.copy(filters = type.filters.map { it.copy(isSelected = it.cardFilter in options) }),
    )

    /**
     * Selects only the mana option whose cost equals the given one.
     */
    private fun CardFiltersSubState.mana(cost: Int) =
        copy(manaCost = manaCost.copy(filters = manaCost.filters.map { it.copy(isSelected = it.cardFilter.cost == cost) }))

    @Test
    fun selectedOptionsAreAndedEvenWithinOneGroup() {
        assertEquals(listOf("a", "b"), filtered { it.pick(GodCardFilter.War) })
        // Options from different groups are ANDed: War and Spell together leave only b.
        assertEquals(listOf("b"), filtered { it.pick(GodCardFilter.War, CardTypeFilter.Spell) })
        // Within one group they are ANDed too: no card has both War and Light, so nothing is left.
        assertEquals(listOf<String>(), filtered { it.pick(GodCardFilter.War, GodCardFilter.Light) })
    }

    @Test
    fun theLastManaOptionKeepsCostsOfTenAndMore() {
        // The option with cost 10 keeps every card of cost 10 or more (b at 10, c at 12), while
        // cost 9 keeps only an exact match (a).
        assertEquals(listOf("b", "c"), filtered { it.mana(10) })
        assertEquals(listOf("a"), filtered { it.mana(9) })
    }
}
