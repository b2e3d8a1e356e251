/*
 * Holds the analytics events for card interactions: each subtype sets a fixed event name and
 * builds its params map once, at construction, from its constructor values.
 */
package app.galtezo.gods.unchained.cards.data.analytics

import app.galtezo.gods.unchained.cards.Card
import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent

sealed class CardAnalyticEvents : AmplitudeAndFirebaseEvent {

    data class DidTapCard(
        val card: Card,
        val from: From,
        val funnelId: String,
    ) : CardAnalyticEvents() {
        enum class From {
            CardGallery, DeckPage
        }

        override val name: String = "didTapCardDetails"
        /**
         * The `when` covers every `From` value, so a new `From` entry will not compile until it
         * gets its snake_case string here.
         */
        override val params: Map<String, Any> = mapOf(
            "card_id" to card.id,
            "card_name" to card.name,
            "card_god" to card.god.name,
            "from" to when (from) {
                From.CardGallery -> "card_gallery"
                From.DeckPage -> "deck_page"
            },
            "funnel_id" to funnelId,
        )
    }

    data class DidTapToBuyCard(
        val card: Card,
        val funnelId: String,
    ) : CardAnalyticEvents() {
        override val name: String = "didTapToBuyCard"

        /**
         * Unlike the card-details event, this map has no `card_god` or `from` key.
         */
        override val params: Map<String, Any> = mapOf(
            "card_id" to card.id,
            "card_name" to card.name,
            "funnel_id" to funnelId,
        )
    }
}
