/*
 * Holds the card gallery's screen state and the reducer that drives it. FetchCardGallery and
 * FetchGods set their resource to Loading and start an effect that runs the environment fetch on
 * env.ioScheduler. The result comes back on env.mainScheduler as a success or error action, which
 * stores the data or the error. Filter actions only edit the filter sub-state, and filteredCards
 * is recomputed from cards and filters each time it is read. SetNavigation turns a Tag id into a
 * full route, but only once the matching list has loaded. successFake builds an environment whose
 * fetches return canned data.
 */
package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.AndCardFilter
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother
import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother

import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.eraseToEffect
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider

import java.util.UUID

/**
 * The reducer changes this state only through copy. funnelId starts as a random UUID for each new
 * instance and is replaced each time a card detail opens.
 */
data class CardGalleryState(
        val cards: Resource<List<Card>> = Resource.Idle,
        val gods: Resource<List<God>> = Resource.Idle,
        val filters: CardFiltersSubState = CardFiltersSubState.initialState(listOf(), listOf()),
        val openedFilter: SelectableCardFilterGroup<*>? = null,
        val route: CardGalleryRoute? = null,
        val funnelId: String = UUID.randomUUID().toString()
) {

    /**
     * Non-success states pass through unfiltered. The filter runs again on every call, so
     * filteredCardsCount repeats the whole pass.
     */
    val filteredCards: Resource<List<Card>> get() = when (val resource = cards) {
        Resource.Idle -> Resource.Idle
        Resource.Loading -> Resource.Loading
        is Resource.Error -> Resource.Error(resource.error)
        is Resource.Success -> Resource.Success(
                AndCardFilter(filters = filters.filtersToApply).filterCards(
                        cards = resource.data
                )
        )
    }

    /**
     * Counts every loaded card, ignoring filters, and is 0 while idle, loading or failed; with 40
     * loaded cards and filters that keep 12, this gives 40 and filteredCardsCount gives 12.
     */
    val totalCardsCount get() = (cards as? Resource.Success)?.data?.size ?: 0

    /**
     * Reading this runs the full filter pass again through filteredCards.
     */
    val filteredCardsCount get() = (filteredCards as? Resource.Success)?.data?.size ?: 0

    /**
     * The six groups appear in this fixed order; the text query is not a group and is checked
     * separately in areSelectedFilters.
     */
    val filtersList: List<SelectableCardFilterGroup<*>> get() = listOf(
            filters.god,
            filters.type,
            filters.rarity,
            filters.manaCost,
            filters.set,
            filters.tribe
    )

    /**
     * True when any group has at least one selection or the query has non-whitespace text; a query
     * of "  " with no selections gives false.
     */
    val areSelectedFilters get() = filtersList
            .any { it.selectedQuantity > 0 }
            || filters.query.isNotBlank()

    companion object {

        // Gives idle cards and gods, filters with no set or tribe options, no opened filter, no
        // route and a fresh funnelId.
        fun newState() = CardGalleryState()

        // The setter copies the state with only the route replaced, so the rest of the state is
        // kept.
        val route get() = Lens<CardGalleryState, CardGalleryRoute?>(
                { it.route },
                { state, route -> state.copy(route = route) }
        )
    }
}

/**
 * Reducer.combine wraps a single reducer here, so all handling is in the one when below.
 */
val CardGalleryState.Companion.reducer: Reducer<CardGalleryState, CardGalleryAction, CardGalleryEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                // Marks cards as Loading and fetches them off the main thread; failures come back
                // as CardGalleryError. On success all filters are rebuilt, which drops earlier
                // selections, with set options taken from the cards and tribe options taken only
                // from creature cards, each deduplicated: sets A, A and B give the options A and
                // B.
                CardGalleryAction.FetchCardGallery -> withEffect(
                    state.copy(cards = Resource.Loading),
                    effect = Effect.suspendedResult {
                            env.fetchCardGallery()
                        }
                        .map<CardGalleryAction>(CardGalleryAction::CardGallerySuccess)
                        .catch(CardGalleryAction::CardGalleryError)
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                )
                is CardGalleryAction.CardGalleryError -> withNoEffect(
                    state.copy(cards = Resource.Error(error = action.error))
                )
                is CardGalleryAction.CardGallerySuccess -> withNoEffect(
                    state.copy(
                        cards = Resource.Success(data = action.data),
                        filters = CardFiltersSubState.initialState(
                            cardSets = action.data.map(Card::set).distinct(),
                            tribes = action.data.mapNotNull { (it.type as? CardType.Creature)?.tribe }.distinct(),
                        ),
                    )
                )
                // Works the same way as the card fetch, but a gods result never changes the
                // filters.
                CardGalleryAction.FetchGods -> withEffect(
                    state.copy(gods = Resource.Loading),
                    effect = Effect.suspendedResult {
                            env.fetchGods()
                        }
                        .map<CardGalleryAction>(CardGalleryAction::GodsSuccess)
                        .catch(CardGalleryAction::GodsError)
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                )
                is CardGalleryAction.GodsError -> withNoEffect(
                    state.copy(gods = Resource.Error(error = action.error))
                )
                is CardGalleryAction.GodsSuccess -> withNoEffect(
                    state.copy(gods = Resource.Success(data = action.data))
                )
                is CardGalleryAction.ChangeQuery -> withNoEffect(
                    state.copy(filters = state.filters.copy(query = action.input))
                )
                // Rebuilds the filters from the loaded cards, or from empty lists when cards aren't loaded
                CardGalleryAction.ClearAllFilters -> withNoEffect(
                    state.copy(
                        filters = CardFiltersSubState.initialState(
                            cardSets = (state.cards as? Resource.Success<List<Card>>)?.data?.map(Card::set)?.distinct() ?: listOf(),
                            tribes = (state.cards as? Resource.Success<List<Card>>)?.data?.mapNotNull { (it.type as? CardType.Creature)?.tribe }?.distinct() ?: listOf(),
                        )
                    )
                )
                is CardGalleryAction.ClearFilterGroup -> withNoEffect(
                    state.copy(
                        filters = state.filters.clearFilterGroup(action.filterGroup)
                    )
                )
                // Only hides the opened filter group; selections already in filters stay applied.
                CardGalleryAction.CloseFilter -> withNoEffect(
                    state.copy(
                        openedFilter = null
                    )
                )
                is CardGalleryAction.OpenFilter -> withNoEffect(
                    state.copy(
                        openedFilter = action.filterGroup
                    )
                )
                is CardGalleryAction.UpdateFilter -> withNoEffect(
                    state.copy(
                        filters = state.filters.updateFilterGroup(action.filterGroup)
                    )
                )
                is CardGalleryAction.SetNavigation -> when (action.routeTag) {
                    is CardGalleryRoute.Tag.CardDetail ->
                        if (state.cards is Resource.Success) {
                            // The id must match a loaded card, because first throws
                            // NoSuchElementException when nothing matches.
                            val card = state.cards.data.first { it.id == action.routeTag.cardId }
                            // One fresh id is put into both the state and the tracking call, so
                            // this visit's analytics share a funnelId.
                            val uuid = UUID.randomUUID().toString()
                            withEffect(
                                state = state.copy(
                                    route = CardGalleryRoute.CardDetail(
                                        card = card
                                    ),
                                    funnelId = uuid
                                ),
                                effect = Effect.fireAndForget {
                                    // Tracks the tap with the same card and uuid that were just
                                    // put into the state.
                                    env.trackDidTapCardDetails(
                                        card = card,
                                        funnelId = uuid
                                    )
                                }
                            )
                        } else {
                            // If the cards are not loaded, the tag is ignored and the state is
                            // returned unchanged.
                            withNoEffect(state)
                        }
                    is CardGalleryRoute.Tag.GodDetail ->
                        if (state.gods is Resource.Success) {
                            // Opening a god changes neither funnelId nor tracking, and an id that
                            // matches no loaded god makes first throw.
                            withNoEffect(
                                state = state.copy(
                                    route = CardGalleryRoute.GodDetail(
                                        god = state.gods.data.first { it.id == action.routeTag.godId }
                                    )
                                )
                            )
                        } else {
                            // If the gods are not loaded, the state stays as it is.
                            withNoEffect(state)
                        }
                    // A null tag clears the route, which leaves any detail view.
                    null -> withNoEffect(state.copy(route = null))
                }
            }
        }
    )

/**
 * Both fetches always succeed, one with a single fake card and the other with a single fake god,
 * and analytics goes to a provider built from an empty list.
 */
val CardGalleryEnvironment.Companion.successFake: CardGalleryEnvironment
    get() = CardGalleryEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        analyticsTracker = RootAnalyticsProvider(listOf()),
        fetchCardGallery = { Result.success(listOf(FakeCardObjectMother.cadenceOfTheInfiniteSands)) },
        fetchGods = { Result.success(listOf(FakeGodObjectMother.nature)) }
    )
