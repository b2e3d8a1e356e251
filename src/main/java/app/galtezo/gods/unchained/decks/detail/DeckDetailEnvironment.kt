/*
 * Bundles the schedulers, analytics tracker and deck-fetch function used by deck detail logic, and
 * turns deck page actions into analytics events. Each tracking method builds one event from its
 * arguments and passes it straight to the tracker, so callers must supply the funnel id that links
 * related events. fetchDeckDetail suspends and returns a Result, so a failed fetch can come back
 * as a value.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.data.analytics.CardAnalyticEvents
import app.galtezo.gods.unchained.decks.detail.analytics.DeckDetailAnalyticsEvent

import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class DeckDetailEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val analyticsTracker: AnalyticsTracker,
    val fetchDeckDetail: suspend (id: Int) -> Result<DeckDetail>,
) {

    fun trackDidTapCardDetails(card: Card, funnelId: String) {
        // The origin is fixed to DeckPage, so every card tap reported here is attributed to the
        // deck page.
        val from: CardAnalyticEvents.DidTapCard.From = CardAnalyticEvents.DidTapCard.From.DeckPage
        val analyticsEvent = CardAnalyticEvents.DidTapCard(card = card, from = from, funnelId = funnelId)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    fun trackDidCopyDeckCode(
        deckId: String,
        deckName: String,
        deckString: String,
        creator: String,
        funnelId: String,
    ) {
        // The deck string is reported under the event's deckString field.
        val analyticsEvent = DeckDetailAnalyticsEvent.DidCopyDeckCode(
            deckId = deckId,
            deckName = deckName,
            deckString = deckString,
            creator = creator,
            funnelId = funnelId
        )
        analyticsTracker.trackEvent(analyticsEvent)
    }

    companion object
}
