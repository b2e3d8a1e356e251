/*
 * Bundles two schedulers, an analytics tracker, a suspend function that loads decks as a Result,
 * and the deck-detail environment into one value.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.decks.detail.DeckDetailEnvironment
import app.galtezo.gods.unchained.decks.list.analytics.DeckListAnalyticsEvent
import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class DecksEnvironment(
  val ioScheduler: Scheduler,
  val mainScheduler: Scheduler,
  val analyticsTracker: AnalyticsTracker,
  val fetchDecks: suspend () -> Result<List<Deck>>,
  val deckDetailEnvironment: DeckDetailEnvironment
) {
  /**
   * Sends a DidTapDeck event whose source is always DeckGallery; the deck and funnelId go to the
   * tracker as given.
   */
  fun trackDidTapDeck(deck: Deck, funnelId: String) {
    analyticsTracker.trackEvent(
      DeckListAnalyticsEvent.DidTapDeck(
        deck,
        DeckListAnalyticsEvent.DidTapDeck.From.DeckGallery,
        funnelId
      )
    )
  }

  companion object
}
