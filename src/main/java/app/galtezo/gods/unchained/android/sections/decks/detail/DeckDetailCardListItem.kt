package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.cards.Card

/**
 * One card of the deck with its price, when it is on sale, and its number of copies.
 */
@Composable
fun DeckDetailCardListItem(card: Card, count: Int) = Box(Modifier.padding(horizontal = 16.dp)) {
    DeckCardItemView(
        card = card,
        showGodIndicator = true,
        price = card.sellInfo?.priceUnitEth,
        count = count
    )
}
