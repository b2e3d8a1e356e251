/*
 * Draws the deck stats row by handing the loaded deck's chart list to the stats view.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.decks.detail.DeckDetailInfo
import app.galtezo.gods.unchained.decks.detail.ResourceDetail

internal class DeckStatsItem(
    private val deckDetail: ResourceDetail<DeckDetailInfo>,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // As with the other deck rows, the cast requires a Success state and throws otherwise.
        val info = deckDetail
            .let { it as ResourceDetail.Success }
            .data

        DeckDetailStats(
            deckDetailCharts = info.charts,
        )
    }
}
