/*
 * Holds the deck list's filter selection, which is a search query plus a god group and a price
 * group of toggleable filters. Every update returns a new copy. filtersToApply turns the current
 * selection into an ordered list of DeckFilter values that AndDeckFilter can run in sequence.
 */
package app.galtezo.gods.unchained.decks.list

data class DeckFiltersSubState(
	val query: String,
	val god: SelectableDeckFilterGroup.DeckGod,
	val price: SelectableDeckFilterGroup.DeckPrice
) {

	/**
	 * Replaces the whole group of the argument's subtype and keeps the other group as it is.
	 */
	fun updateFilterGroup(group: SelectableDeckFilterGroup<*>): DeckFiltersSubState = when (group) {
		is SelectableDeckFilterGroup.DeckGod -> copy(god = group)
		is SelectableDeckFilterGroup.DeckPrice -> copy(price = group)
	}


	@Suppress("UNCHECKED_CAST")
	fun clearFilterGroup(group: SelectableDeckFilterGroup<*>): DeckFiltersSubState {
		// Deselects every filter in this state's own group of that subtype. The argument only
		// picks the group, and its contents are ignored.
		return when (group) {
			is SelectableDeckFilterGroup.DeckGod -> this.copy(
				god = god.copy(filters = god.filters.map { it.copy(isSelected = false) })
			)
			is SelectableDeckFilterGroup.DeckPrice -> this.copy(
				price = price.copy(filters = price.filters.map { it.copy(isSelected = false) })
			)
		}
	}

	val filtersToApply: List<DeckFilter> get() {
		val filtersToApply = mutableListOf<DeckFilter>()

		filtersToApply += god.filters
			.filter { it.isSelected }
			.map { it.deckFilter }

		filtersToApply += price.filters
			.filter { it.isSelected }
			.map { it.deckFilter }

		// The query filter is put first, so the god and price steps run on query matches. For
		// example, with a query and LowToHigh selected, the result is [Query, LowToHigh].
		if (query.isNotBlank()) {
			filtersToApply.add(0, QueryDeckFilter(query))
		}

		return filtersToApply
	}

	companion object {
		/**
		 * Every filter starts unselected and the query starts empty, so filtersToApply is
		 * initially empty.
		 */
		fun initialState(): DeckFiltersSubState {
			val initialDeckGodFilters = SelectableDeckFilterGroup.DeckGod(
				listOf(
					GodDeckFilter.Death,
					GodDeckFilter.Deception,
					GodDeckFilter.Magic,
					GodDeckFilter.Neutral,
					GodDeckFilter.War,
					GodDeckFilter.Nature,
					GodDeckFilter.Light
				).map { SelectableDeckFilter(isSelected = false, deckFilter = it) }
			)

			val initialDeckPricesFilters = SelectableDeckFilterGroup.DeckPrice(
				listOf(
					DeckPriceFilter.LowToHigh,
					DeckPriceFilter.HighToLow
				).map { SelectableDeckFilter(isSelected = false, deckFilter = it) }
			)

			return DeckFiltersSubState(
				query = "",
				god = initialDeckGodFilters,
				price = initialDeckPricesFilters,
			)
		}
	}
}
