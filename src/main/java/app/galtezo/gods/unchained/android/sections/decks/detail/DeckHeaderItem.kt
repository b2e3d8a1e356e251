/*
 * Draws the deck header row from loaded deck info, passing its name, image, gods, price and
 * winrate to the header view.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.decks.detail.DeckDetailInfo
import app.galtezo.gods.unchained.decks.detail.ResourceDetail

internal class DeckHeaderItem(
    private val deckDetail: ResourceDetail<DeckDetailInfo>,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Casting to Success throws for any other state, so callers must add this item only after
        // loading succeeds.
        val info = deckDetail
            .let { it as ResourceDetail.Success }
            .data

        DeckDetailHeader(
            name = info.name,
            image = info.image,
            cardGods = info.cardGods,
            price = info.price,
            winrate = info.winrate,
        )
    }
}
