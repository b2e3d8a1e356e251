/*
 * Holds one card so that its god-powers item can be drawn inside a Box scope by calling this
 * object with a BoxScope receiver.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.cards.Card

internal class DeckDetailGodPowersContent(
    private val item: Card
) {

    @Composable
    operator fun BoxScope.invoke() = DeckDetailGodPowersItem(item = item)
}
