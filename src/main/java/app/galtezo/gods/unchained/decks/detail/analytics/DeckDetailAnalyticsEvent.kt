/*
 * Models deck-detail analytics events as a sealed hierarchy; its single case records a copied deck
 * code, exposing a fixed event name and a parameter map keyed by fixed strings.
 */
package app.galtezo.gods.unchained.decks.detail.analytics

import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent

sealed class DeckDetailAnalyticsEvent : AmplitudeAndFirebaseEvent {

    data class DidCopyDeckCode(
        val deckId: String,
        val deckName: String,
        val deckString: String,
        val creator: String,
        val funnelId: String,
    ) : DeckDetailAnalyticsEvent() {
        override val name: String = "didCopyDeckCode"
        /**
         * Built once at construction from the five constructor values.
         */
        override val params: Map<String, Any> = mapOf(
            "deck_id" to deckId,
            "deck_name" to deckName,
            "deckstring" to deckString,
            "creator" to creator,
            "funnel_id" to funnelId,
        )
    }
}
