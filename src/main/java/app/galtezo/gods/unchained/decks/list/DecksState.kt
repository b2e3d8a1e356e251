/*
 * Holds the deck list screen's state, works out filtered views and counts from it, and defines the
 * reducer that loads decks, edits filters and opens a deck's detail. The reducer combines two
 * reducers. The first handles this screen's own actions. The second is the deck detail reducer,
 * pulled back through the route lens plus the deckDetail prism, so it only acts while the route is
 * DeckDetail. Detail effects reach that reducer by being wrapped with
 * DecksAction.deckDetails.embed.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.detail.reducer
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.architecture.eraseToEffect
import java.util.UUID

data class DecksState(
    val decks: Resource<List<Deck>> = Resource.Idle,
    val filters: DeckFiltersSubState = DeckFiltersSubState.initialState(),
    val openedFilter: SelectableDeckFilterGroup<*>? = null,
    val route: DecksRoute? = null
) {
    companion object {
        fun newState() = DecksState()

        val route = Lens<DecksState, DecksRoute?>(
            get = { it.route },
            set = { state, route -> state.copy(route = route) }
        )
    }

    /**
     * Recomputed on every access. Only a Success result runs through AndDeckFilter with
     * filters.filtersToApply. Idle, Loading and Error pass through unchanged, and Error keeps the
     * same error value.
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
     * Gives 0 for Idle, Loading and Error as well as for an empty list, so 0 does not by itself
     * mean there are no decks.
     */
    val totalDecksCount: Int
        get() {
            return when (decks) {
                is Resource.Success -> decks.data.size
                else -> 0
            }
        }

    /**
     * Reads filteredDecks, so each call runs the filter over the whole list again.
     */
    val filteredDecksCount: Int
        get() {
            return when (val filteredDecks = filteredDecks) {
                is Resource.Success -> filteredDecks.data.size
                else -> 0
            }
        }

    /**
     * Only the god and price groups are selectable. The text query is not a group, which is why
     * areSelectedFilters checks it separately.
     */
    val filtersList: List<SelectableDeckFilterGroup<*>>
        get() = listOf(
            filters.god,
            filters.price,
        )

    /**
     * Whitespace-only text does not count as a selection: with a query of "  " and no selected
     * items this returns false.
     */
    val areSelectedFilters: Boolean
        get() = filtersList.any { it.selectedQuantity > 0 } || filters.query.isNotBlank()
}

/**
 * The local reducer is listed first, so its state change for an action comes before the detail
 * reducer sees the same action.
 */
val DecksState.Companion.reducer: Reducer<DecksState, DecksAction, DecksEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                // Sets Loading, runs env.fetchDecks on the IO scheduler and delivers the result on
                // the main scheduler. A thrown failure becomes DecksError rather than ending the
                // stream.
                DecksAction.FetchDecks -> withEffect(
                    state = state.copy(decks = Resource.Loading),
                    effect = Effect.suspendedResult { env.fetchDecks() }
                        .map<DecksAction> { DecksAction.DecksSuccess(it) }
                        .catch { DecksAction.DecksError(it) }
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                )
                is DecksAction.DecksError -> withNoEffect(
                    state = state.copy(decks = Resource.Error(action.error))
                )
                is DecksAction.DecksSuccess -> withNoEffect(
                    state = state.copy(
                        decks = Resource.Success(action.data),
                        filters = DeckFiltersSubState.initialState()
                    )
                )
                is DecksAction.ChangeQuery -> withNoEffect(
                    state = state.copy(
                        filters = state.filters.copy(query = action.input)
                    )
                )
                // Resets every filter group and the query, but leaves openedFilter as it is.
                DecksAction.ClearAllFilters -> withNoEffect(
                    state = state.copy(
                        filters = DeckFiltersSubState.initialState()
                    )
                )
                is DecksAction.ClearFilterGroup -> withNoEffect(
                    state = state.copy(
                        filters = state.filters.clearFilterGroup(action.filterGroup)
                    )
                )
                // Only closes the filter panel; the selections in filters stay in place.
                DecksAction.CloseFilter -> withNoEffect(
                    state = state.copy(openedFilter = null)
                )
                is DecksAction.OpenFilter -> withNoEffect(
                    state = state.copy(openedFilter = action.filterGroup)
                )
                is DecksAction.UpdateFilter -> withNoEffect(
                    state = state.copy(
                        filters = state.filters.updateFilterGroup(action.filterGroup)
                    )
                )
                is DecksAction.SetNavigation -> {
                    // A null tag clears the route. The prism then stops matching, so the detail
                    // reducer no longer changes state.
                    when (val route = action.routeTag) {
                        null -> {
                            withNoEffect(
                                state = state.copy(route = null)
                            )
                        }
                        is DecksRoute.Tag.DeckDetail -> {
                            // A tap is ignored unless decks are loaded, because the tracking
                            // effect looks the deck up in the loaded list.
                            if (state.decks is Resource.Success) {
                                // The same random id goes into the detail state and into the tap
                                // tracking call, so both can be matched to one visit.
                                val deckEventId = UUID.randomUUID().toString()
                                // FetchDeckDetail is wrapped as a DeckDetails action so the
                                // pulled-back detail reducer receives it. The tracking effect
                                // emits nothing back.
                                withEffect(
                                    state = state.copy(
                                        route = DecksRoute.DeckDetail(DeckDetailState(route.deckId, deckEventId))
                                    ),
                                    effect = Effect.merge(
                                        Effect(DeckDetailAction.FetchDeckDetail(route.deckId)),
                                        Effect.fireAndForget {
                                            // Uses the decks captured when this action was
                                            // reduced, not the list at the time the effect runs.
                                            state.decks.data.first { it.id == action.routeTag.deckId }
                                                .also { env.trackDidTapDeck(it, deckEventId) }
                                        }
                                    ).map(
                                        DecksAction.deckDetails.embed
                                    )
                                )
                            } else {
                                // The state is returned unchanged with no effect, so the route
                                // stays as it was.
                                withNoEffect(state)
                            }
                        }
                    }
                }
                is DecksAction.DeckDetails -> withNoEffect(state)
            }
        },
        DeckDetailState.reducer.pullback(
            DecksState.route
                .asOptional()
                .plus(DecksRoute.deckDetail),
            DecksAction.deckDetails,
            DecksEnvironment::deckDetailEnvironment
        )
    )
