/*
 * Applies contentType to the item stored at the given index; an index outside items throws from
 * the list lookup.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal class ItemContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
