/*
 * Groups what the card gallery needs from outside: schedulers, an analytics tracker and suspend
 * fetch functions. Because these are constructor values, callers can swap them. The production
 * factory supplies Reaktive's default io and main schedulers and a CardsRepository.
 */
package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.data.CardsRepository
import app.galtezo.gods.unchained.cards.data.analytics.CardAnalyticEvents
import com.badoo.reaktive.scheduler.Scheduler
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class CardGalleryEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val analyticsTracker: AnalyticsTracker,
    val fetchCardGallery: suspend () -> Result<List<Card>>,
    val fetchGods: suspend () -> Result<List<God>>
) {
    /**
     * Sends a card tap to the tracker, with the source fixed to the card gallery and the caller's
     * funnel id passed through.
     */
    fun trackDidTapCardDetails(card: Card, funnelId: String) {
        analyticsTracker.trackEvent(
            CardAnalyticEvents.DidTapCard(card, from = CardAnalyticEvents.DidTapCard.From.CardGallery, funnelId)
        )
    }

    companion object {
        fun production(
            cardRepository: CardsRepository,
            analyticsTracker: AnalyticsTracker
        ) : CardGalleryEnvironment {
            return CardGalleryEnvironment(
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler,
                analyticsTracker,
                fetchCardGallery = cardRepository::getAllCards,
                fetchGods = cardRepository::getAllGods
            )
        }
    }
}
