/*
 * Models filter groups as immutable lists of selectable filters that are never changed in place:
 * selecting a filter returns a new copy of the group. The God group toggles the chosen entry, so
 * several can be selected at once. The Price group keeps at most one entry selected. Entries are
 * matched only by their wrapped deckFilter, so the isSelected flag of the argument is ignored.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.StringResource

sealed class SelectableDeckFilterGroup<out F : DeckFilter>(
    open val filters: List<SelectableDeckFilter<F>>,
) {
    abstract val index: Int
    abstract val title: StringResource

    /**
     * Counts the selected entries; for example, two of five entries selected gives 2.
     */
    val selectedQuantity: Int
        get() = filters.count { it.isSelected }

    /**
     * Flips only entries whose deckFilter equals the argument's. A filter not in the list leaves
     * it unchanged, and equal duplicates would all flip.
     */
    protected fun toggleFilter(filter: SelectableDeckFilter<@UnsafeVariance F>): List<SelectableDeckFilter<F>> =
        filters.map { if (it.deckFilter == filter.deckFilter) it.copy(isSelected = !it.isSelected) else it }

    // Selects only the matching filter and deselects all others.
    protected fun selectUniqueFilter(filter: SelectableDeckFilter<@UnsafeVariance F>): List<SelectableDeckFilter<F>> =
        filters.map { it.copy(isSelected = it.deckFilter == filter.deckFilter) }

    /**
     * The receiver is not modified, so callers must keep the returned group.
     */
    abstract fun selectFilter(filter: SelectableDeckFilter<@UnsafeVariance F>): SelectableDeckFilterGroup<F>

    data class DeckGod(override val filters: List<SelectableDeckFilter<GodDeckFilter>>) :
        SelectableDeckFilterGroup<GodDeckFilter>(filters) {

        override val index = 0
        override val title: StringResource = MR.strings.cardFilter_God

        override fun selectFilter(filter: SelectableDeckFilter<GodDeckFilter>): SelectableDeckFilterGroup<GodDeckFilter> {
            // Because this toggles, calling it again with the same filter deselects it.
            return copy(toggleFilter(filter))
        }
    }

    data class DeckPrice(override val filters: List<SelectableDeckFilter<DeckPriceFilter>>) :
        SelectableDeckFilterGroup<DeckPriceFilter>(filters) {

        override val index = 1
        override val title: StringResource = MR.strings.decksFilter_Price_Title

        override fun selectFilter(filter: SelectableDeckFilter<DeckPriceFilter>): SelectableDeckFilterGroup<DeckPriceFilter> {
            // Price filters are exclusive: choosing one clears any previous choice.
            return copy(selectUniqueFilter(filter))
        }
    }

}
