package app.galtezo.gods.unchained.android.sections.decks

internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Turns a per-item key function into an index lookup. The index must be within items.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
