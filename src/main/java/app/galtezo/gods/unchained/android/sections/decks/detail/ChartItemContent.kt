/*
 * Renders one chart row of a lazy list by choosing the chart composable that matches the variant
 * of the chart at the given index.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.android.sections.decks.detail.chart.DeckCardRaritiesChart
import app.galtezo.gods.unchained.android.sections.decks.detail.chart.DeckCardTypeChart
import app.galtezo.gods.unchained.android.sections.decks.detail.chart.DeckManaCostChart
import app.galtezo.gods.unchained.decks.detail.DeckDetailChart

internal class ChartItemContent(
    private val items: List<DeckDetailChart>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for items or the lookup throws. Mana cost keys and values go
        // through toInt, which throws on text that is not a whole number, and keys such as "01"
        // and "1" merge into key 1, keeping the later value.
        when (val chart = items[index]) {
            is DeckDetailChart.CardRarities -> DeckCardRaritiesChart(data = chart.data)
            is DeckDetailChart.CardTypes -> DeckCardTypeChart(data = chart.data)
            // Mana cost data arrives as strings; the chart needs numeric keys and values
            is DeckDetailChart.ManaCost -> DeckManaCostChart(
                data = chart.data
                    .mapKeys { (key, _) -> key.toInt() }
                    .mapValues { (_, value) -> value.toInt() }
            )
        }
    }
}
