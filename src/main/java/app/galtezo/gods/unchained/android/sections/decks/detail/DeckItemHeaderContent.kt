/*
 * Draws the header for one card-type section of a deck, showing how many copies its cards hold in
 * total.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.decks.detail.DeckCard
import app.galtezo.gods.unchained.decks.detail.SimpleCardType

internal class DeckItemHeaderContent(
    private val cardType: SimpleCardType,
    private val cards: List<DeckCard>
) {
    /**
     * The count adds up copies, not entries: counts of 2 and 1 give 3, and an empty list gives 0.
     */
    @Composable
    operator fun LazyItemScope.invoke() = DeckDetailItemHeader(
        cardType = cardType,
        count = cards.sumOf { it.count }
    )
}
