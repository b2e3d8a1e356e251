/*
 * Supplies one fixed Deck built from constant values and FakeGodObjectMother's nature god, for use
 * as test data.
 */
package app.galtezo.gods.unchained.decks.list.fakes

import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother
import app.galtezo.gods.unchained.decks.list.Deck

internal object FakeDeckObjectMother {
    val testDeck =
        Deck(
            1,
            "asdadad",
            "Deck testing",
            "Deck description",
            3f,
            300.2f,
            0.33f,
            FakeGodObjectMother.nature,
            3,
            10,
            12,
            "Malfred",
        )
}
