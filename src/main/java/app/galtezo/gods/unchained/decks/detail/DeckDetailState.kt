/*
 * Holds the deck detail screen's state and the reducer that moves it through loading, copy-code
 * and navigation actions. FetchDeckDetail sets Loading and starts the environment's fetch on the
 * io scheduler, then feeds back DeckDetailSuccess or DeckDetailError on the main scheduler.
 * Closing the copy-code sheet after a copy sends analytics. SetNavigation turns a card-id tag into
 * a card route only when the loaded deck contains that card.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.eraseToEffect
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import java.util.UUID

/**
 * funnelId gets a fresh random value whenever this constructor runs without one, and the reducer
 * replaces it on each successful card-detail navigation.
 */
data class DeckDetailState(
    val deckId: Int,
    val funnelDeckList: String,
    val deckDetailInfo: ResourceDetail<DeckDetailInfo> = ResourceDetail.Idle,
    val openedCode: Boolean = false,
    val route: DeckDetailRoute? = null,
    val funnelId: String = UUID.randomUUID().toString(),
) {
    companion object {
        /**
         * Gives deckId 0 and an empty funnelDeckList; every other field takes its default, so each
         * call also gets a new funnelId.
         */
        fun newState(): DeckDetailState =
            DeckDetailState(0, "")

        /**
         * Lets other reducers read or replace only the route; set keeps every other field through
         * copy.
         */
        val route: Lens<DeckDetailState, DeckDetailRoute?>
            get() = Lens(
                get = { it.route },
                set = { s, route -> s.copy(route = route) },
            )
    }
}

/**
 * Maps the environment's fetch to the repository by deck id; both schedulers can be overridden,
 * otherwise Reaktive's shared io and main schedulers are used.
 */
fun DeckDetailEnvironment.Companion.production(
    deckDetailRepository: DeckDetailRepository,
    analyticsTracker: AnalyticsTracker,
    ioScheduler: Scheduler = com.badoo.reaktive.scheduler.ioScheduler,
    mainScheduler: Scheduler = com.badoo.reaktive.scheduler.mainScheduler
) = DeckDetailEnvironment(
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    analyticsTracker = analyticsTracker,
    fetchDeckDetail = { deckDetailRepository.getDeckDetail(id = it) }
)

/**
 * Each branch returns the next state paired with one effect, or with no effect.
 */
val DeckDetailState.Companion.reducer: Reducer<DeckDetailState, DeckDetailAction, DeckDetailEnvironment>
    get() = Reducer.combine(
        Reducer { state, action, env ->
            when (action) {
                is DeckDetailAction.FetchDeckDetail -> state
                    .copy(deckDetailInfo = ResourceDetail.Loading)
                    .withEffect(
                        Effect.suspendedResult {
                            // The requested id is captured here so DeckDetailError can carry it
                            // into ResourceDetail.Error alongside the thrown error.
                            env.fetchDeckDetail(action.id)
                        }
                            .map<DeckDetailAction> { DeckDetailAction.DeckDetailSuccess(it) }
                            .catch { DeckDetailAction.DeckDetailError(it, action.id) }
                            .subscribeOn(env.ioScheduler)
                            .observeOn(env.mainScheduler)
                            .eraseToEffect()
                    )
                is DeckDetailAction.DeckDetailError -> state
                    .copy(deckDetailInfo = ResourceDetail.Error(action.error, action.id))
                    .withNoEffect()
                is DeckDetailAction.DeckDetailSuccess -> state
                    .copy(deckDetailInfo = ResourceDetail.Success(action.deckDetail.toDetailInfo()))
                    .withNoEffect()
                // Only raises the sheet flag; nothing is tracked on open.
                DeckDetailAction.OpenCopyCode -> state
                    .copy(openedCode = true)
                    .withNoEffect()
                is DeckDetailAction.CloseCopyCode -> state
                    .copy(openedCode = false)
                    .withEffect(if (action.didCopyCode && state.deckDetailInfo is ResourceDetail.Success) {
                        // Runs only when the user copied the code and the detail is loaded, as the
                        // condition above checks, so the detail is read as Success here.
                        Effect.fireAndForget {
                            state.deckDetailInfo.data.let {
                                // The values come from the state present when CloseCopyCode was
                                // reduced, not from state at the time the effect runs.
                                env.trackDidCopyDeckCode(
                                    it.id.toString(),
                                    it.name,
                                    it.deckString,
                                    it.creator,
                                    state.funnelDeckList
                                )
                            }
                        }
                    } else Effect.none())
                is DeckDetailAction.SetNavigation -> when(val tag = action.routeTag) {
                    is DeckDetailRoute.Tag.CardDetail -> {
                        // If the detail is Idle, Loading or Error, the tag cannot be resolved and
                        // the route is cleared instead.
                        val isSuccess = state.deckDetailInfo is ResourceDetail.Success
                        if (isSuccess) {
                            // Matches on card id and takes the first entry, so a duplicated id
                            // resolves to its earliest card.
                            val card = state.deckDetailInfo.data.cards.firstOrNull {
                                it.card.id == tag.cardId
                            }
                            // An id missing from the loaded deck clears the route and sends no
                            // tracking.
                            if (card != null) {
                                // The same uuid goes into state and into the tracking call, so the
                                // route and its analytics event share one funnel id.
                                val uuid = UUID.randomUUID().toString()
                                state.copy(route = DeckDetailRoute.CardDetail(card.card), funnelId = uuid)
                                    .withEffect(
                                        Effect.fireAndForget { env.trackDidTapCardDetails(card.card, uuid) }
                                    )
                            } else {
                                state.copy(route = null)
                                    .withNoEffect()
                            }
                        } else {
                            state.copy(route = null)
                                .withNoEffect()
                        }
                    }
                    // A null tag means leaving any open route, so the route is cleared.
                    null -> state
                        .copy(route = null)
                        .withNoEffect()
                }
            }
        }
    )
