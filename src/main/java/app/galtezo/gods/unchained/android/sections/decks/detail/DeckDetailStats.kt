/*
 * Shows the deck's charts under a Stats title in a strip that scrolls sideways. The same
 * deckDetailCharts list, together with its size as the count, is handed to the key, content-type
 * and content helpers, so each of them works from the same indices.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.detail.DeckDetailChart

import com.galtezo.mgframework.compose.designSystem.tokens.mHeader

/**
 * The deck's charts under a Stats title, in a row that scrolls sideways, keyed by chart id.
 */
@Composable
fun DeckDetailStats(deckDetailCharts: List<DeckDetailChart>) {
    // 16dp between the Stats title and the chart row.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The title pads itself by 16dp because the row below insets its content instead.
        Text(
            text = getStringResource(MR.strings.DeckDetail_Stats),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.mHeader
        )
        // contentPadding insets the first and last chart by 16dp while the charts can still scroll
        // to the screen edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys come from each chart's id, so the ids must be unique, because LazyRow rejects
            // duplicate keys. ChartItemNullContentType gives null for every chart.
            items(
                count = deckDetailCharts.size,
                key = ChartItemKey({ it.id }, deckDetailCharts),
                contentType = ChartItemContentType(ChartItemNullContentType, deckDetailCharts),
                itemContent = { with(ChartItemContent(deckDetailCharts)) { invoke(it) } }
            )
        }
    }
}
