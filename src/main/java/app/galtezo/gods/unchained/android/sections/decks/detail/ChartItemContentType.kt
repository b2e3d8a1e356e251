/*
 * Turns a per-chart content-type function into an index lookup, applying it to the chart at each
 * index.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailChart

internal class ChartItemContentType(
    private val contentType: (DeckDetailChart) -> Any?,
    private val items: List<DeckDetailChart>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = items[index].let(contentType)
}
