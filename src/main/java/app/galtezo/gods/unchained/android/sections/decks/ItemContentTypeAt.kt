/*
 * Adapts a per-item content-type function into an index-based one by looking up items[i].
 */
package app.galtezo.gods.unchained.android.sections.decks

internal class ItemContentTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(i: Int) = contentType(items[i])
}
