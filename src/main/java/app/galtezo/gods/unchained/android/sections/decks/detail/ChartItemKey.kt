/*
 * Turns a per-chart key function into an index lookup, returning a non-null key for the chart at
 * each index.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailChart

internal class ChartItemKey(
    private val key: (DeckDetailChart) -> Any,
    private val items: List<DeckDetailChart>,
) : (Int) -> Any {

    override fun invoke(index: Int) = items[index].let(key)
}
