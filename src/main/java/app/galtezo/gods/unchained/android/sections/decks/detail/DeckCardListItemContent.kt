/*
 * Holds one card and its count so that the deck detail list row can be drawn later inside a Box
 * scope by calling invoke.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.cards.Card

internal class DeckCardListItemContent(
    private val card: Card,
    private val count: Int
) {
    @Composable
    operator fun BoxScope.invoke() {
        DeckDetailCardListItem(card, count)
    }
}
