/*
 * Defines deck list analytics events for the Amplitude-and-Firebase event interface. The tap event
 * builds its name and parameter map from the tapped deck, the origin and the funnel id.
 */
package app.galtezo.gods.unchained.decks.list.analytics

import app.galtezo.gods.unchained.decks.list.Deck

import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent

sealed class DeckListAnalyticsEvent : AmplitudeAndFirebaseEvent {
    data class DidTapDeck(
        val deck: Deck,
        val from: From,
        val funnelId: String,
    ) : DeckListAnalyticsEvent() {

        override val name = "didTapDeck"

        /**
         * This map is built once when the event is constructed, so it holds the deck values from
         * that moment.
         */
        override val params: Map<String, Any> = mapOf(
            "deck_id" to deck.id,
            "deck_name" to deck.name,
            "deckstring" to deck.deckString,
            "creator" to deck.creator,
            "from" to when (from) {
                From.CardGallery -> "card_gallery"
                From.DeckGallery -> "deck_gallery"
            },
            "funnel_id" to funnelId,
        )

        /**
         * The when in params is exhaustive, so each new constant needs its own string branch
         * there.
         */
        enum class From {
            CardGallery, DeckGallery
        }
    }
}
