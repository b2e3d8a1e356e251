package app.galtezo.gods.unchained.android.sections.decks.detail

class DeckDetailItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The key function gets the item itself, not its index; an out-of-range i throws.
     */
    override fun invoke(i: Int): Any? =
        key(items[i])
}
