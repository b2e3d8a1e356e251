/*
 * Wraps a card's list row view so that it can be called as box-scoped content, with outer spacing
 * added.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.cards.Card

class CardListItemContent(
    private val card: Card
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The two paddings give 8 dp below every row and 16 dp on each side.
        CardListItemView(
            card = card,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
        )
    }
}
