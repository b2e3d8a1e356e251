package app.galtezo.gods.unchained.android.sections.decks.detail

class DeckDetailItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The contentType function gets the item itself, not its index; an out-of-range i throws.
     */
    override fun invoke(i: Int): Any? =
        contentType(items[i])
}
