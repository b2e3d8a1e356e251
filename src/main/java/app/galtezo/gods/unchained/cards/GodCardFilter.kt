/*
 * Provides one filter per CardGod. Each object supplies only its god, while the shared base
 * derives the label from that god and hands filtering to filterCardsByGod. Callers pick an object,
 * show its label and pass a card list to filterCards.
 */
package app.galtezo.gods.unchained.cards

import dev.icerock.moko.resources.StringResource

sealed class GodCardFilter : CardFilter {
    abstract val god: CardGod

    val label: StringResource
        get() = god.label

    object Nature : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Nature
    }

    object Death : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Death
    }

    object Magic : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Magic
    }

    object War : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.War
    }

    object Light : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Light
    }

    object Deception : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Deception
    }

    object Neutral : GodCardFilter() {
        override val god: CardGod
            get() = CardGod.Neutral
    }

    /**
     * This is declared once in the base, so every object filters the same way and differs only in
     * the god it passes.
     */
    override fun filterCards(cards: List<Card>): List<Card> {
        return filterCardsByGod(cards, god)
    }
}
