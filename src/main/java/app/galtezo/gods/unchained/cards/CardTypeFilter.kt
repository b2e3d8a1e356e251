/*
 * Provides one selectable filter per card kind. Each object pairs a display label with a
 * filterCards that keeps only cards of its kind and preserves their original order.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.StringResource

/**
 * No object exists for GodPower, so cards of that kind are dropped by every filter here.
 */
sealed class CardTypeFilter : CardFilter {

    abstract val label: StringResource

    object Creature : CardTypeFilter() {
        override val label: StringResource
            get() = MR.strings.cardType_Creature

        override fun filterCards(cards: List<Card>): List<Card> {
            // Creature is matched by type, so a card passes whatever its tribe is, including a
            // null tribe.
            return cards.filter { it.type is CardType.Creature }
        }
    }

    object Spell : CardTypeFilter() {
        override val label: StringResource
            get() = MR.strings.cardType_Spell

        override fun filterCards(cards: List<Card>): List<Card> {
            return cards.filter { it.type is CardType.Spell }
        }
    }

    object Relic : CardTypeFilter() {
        override val label: StringResource
            get() = MR.strings.cardType_Relic

        override fun filterCards(cards: List<Card>): List<Card> {
            return cards.filter { it.type is CardType.Relic }
        }
    }
}
