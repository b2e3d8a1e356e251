/*
 * Provides one filter object per CardGod value. Each object passes its god to the shared
 * filterDecksByGod helper when asked to filter a deck list, and exposes that god's label as
 * display text.
 */
package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.label
import dev.icerock.moko.resources.StringResource

sealed class GodDeckFilter : DeckFilter {
    override fun filterDecks(decks: List<Deck>): List<Deck> = filterDecksByGod(decks, god)
    abstract val god: CardGod
    object Nature : GodDeckFilter() {
        override val god = CardGod.Nature
    }

    object Death : GodDeckFilter() {
        override val god = CardGod.Death
    }

    object Magic : GodDeckFilter() {
        override val god = CardGod.Magic
    }

    object War : GodDeckFilter() {
        override val god = CardGod.War
    }

    object Light : GodDeckFilter() {
        override val god = CardGod.Light
    }

    object Deception : GodDeckFilter() {
        override val god = CardGod.Deception
    }

    object Neutral : GodDeckFilter() {
        override val god = CardGod.Neutral
    }

    /**
     * Read from god on each access, so every filter's label follows its CardGod's label.
     */
    val label: StringResource get() = god.label
}
