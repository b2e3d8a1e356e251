package app.galtezo.gods.unchained.decks.list

import com.galtezo.mgframework.architecture.Lens

data class DecksState(
    val decks: Resource<List<Deck>> = Resource.Idle,
    val filters: DeckFiltersSubState = DeckFiltersSubState.initialState(),
    val openedFilter: SelectableDeckFilterGroup<*>? = null,
    val route: DecksRoute? = null
) {
    companion object {
        fun doNewState() = DecksState()

        val route = Lens<DecksState, DecksRoute?>(
            get = { it.route },
            set = { state, route -> state.copy(route = route) }
        )
    }

    /**
     * Recomputed on every read; only Success data is filtered, and the other states pass through
     * unchanged.
     */
    val filteredDecks: Resource<List<Deck>>
        get() = when (decks) {
            is Resource.Idle -> Resource.Idle
            is Resource.Loading -> Resource.Loading
            is Resource.Error -> Resource.Error(decks.error)
            is Resource.Success -> Resource.Success(
                AndDeckFilter(filters.filtersToApply)
                    .filterDecks(decks.data)
            )
        }

    /**
     * Zero while idle, loading or failed, so it cannot tell an empty list from one not yet loaded.
     */
    val totalDecksCount: Int
        get() {
            return when (decks) {
                is Resource.Success -> decks.data.size
                else -> 0
            }
        }

    val filteredDecksCount: Int
        get() {
            return when (val filteredDecks = filteredDecks) {
                is Resource.Success -> filteredDecks.data.size
                else -> 0
            }
        }

    val filtersList: List<SelectableDeckFilterGroup<*>>
        get() = listOf(
            filters.god,
            filters.price,
        )

    /**
     * The query is not one of the filter groups, so it is checked separately; whitespace-only text
     * counts as no filter.
     */
    val areSelectedFilters: Boolean
        get() = filtersList.any { it.selectedQuantity > 0 } || filters.query.isNotBlank()
}
