/*
 * Does the same index lookup for content types, but each index holds a whole group of charts,
 * which is passed to the function as one list.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailChart

internal class ChartsItemContentType(
    private val contentType: (List<DeckDetailChart>) -> Any?,
    private val items: List<List<DeckDetailChart>>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = items[index].let(contentType)
}
