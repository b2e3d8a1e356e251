/*
 * Offers one singleton filter per rarity, each pairing a CardRarity with its display label. The
 * shared filterCards keeps cards whose rarity equals the subclass's cardRarity, so a subclass only
 * supplies the two values. Being sealed, the set of options is fixed to these five objects.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.StringResource

sealed class CardRarityFilter : CardFilter {
    override fun filterCards(cards: List<Card>): List<Card> {
        // Keeps input order; an empty result just means no card has that rarity.
        return cards.filter { it.rarity == cardRarity }
    }

    /**
     * Read inside filterCards, so it picks which cards survive for each object.
     */
    abstract val cardRarity: CardRarity
    abstract val label: StringResource

    object Common : CardRarityFilter() {
        /**
         * Getters return constants, so the objects hold no state of their own.
         */
        override val cardRarity get() = CardRarity.Common
        override val label get() = MR.strings.cardRarity_Common
    }

    object Rare : CardRarityFilter() {
        override val cardRarity get() = CardRarity.Rare
        override val label get() = MR.strings.cardRarity_Rare
    }

    object Legendary : CardRarityFilter() {
        override val cardRarity get() = CardRarity.Legendary
        override val label get() = MR.strings.cardRarity_Legendary
    }

    object Mythic : CardRarityFilter() {
        override val cardRarity get() = CardRarity.Mythic
        override val label get() = MR.strings.cardRarity_Mythic
    }

    object Epic : CardRarityFilter() {
        override val cardRarity get() = CardRarity.Epic
        override val label get() = MR.strings.cardRarity_Epic
    }
}
