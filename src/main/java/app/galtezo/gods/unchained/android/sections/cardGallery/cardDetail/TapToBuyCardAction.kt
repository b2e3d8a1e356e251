/*
 * Captures a card and funnel id as a no-argument function. Each invoke sends one DidTapToBuyCard
 * event through the view model's tracker and does nothing else.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.data.analytics.CardAnalyticEvents

internal class TapToBuyCardAction(
    private val card: Card,
    private val funnelId: String,
    private val viewModel: CardDetailViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.analyticsTracker.trackEvent(
            CardAnalyticEvents.DidTapToBuyCard(card, funnelId)
        )
    }
}
