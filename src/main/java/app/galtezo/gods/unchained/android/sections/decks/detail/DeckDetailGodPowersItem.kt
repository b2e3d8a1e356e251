package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.cards.Card

/**
 * One god power of the deck: a card row with its god strip, without price or copies.
 */
@Composable
fun DeckDetailGodPowersItem(item: Card) = Box(Modifier.padding(horizontal = 16.dp)) {
    DeckCardItemView(card = item, showGodIndicator = true)
}
