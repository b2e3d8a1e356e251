package app.galtezo.gods.unchained.android.sections.decks

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Same lookup for content types. The index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
