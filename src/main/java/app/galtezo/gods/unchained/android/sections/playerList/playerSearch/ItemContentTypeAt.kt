/*
 * Turns an index into a content type by passing the item at that index to contentType; an
 * out-of-range index throws.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
