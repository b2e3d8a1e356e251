package app.galtezo.gods.unchained.android.sections.cardGallery

// Maps a list index to the key of the item at that position.
class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
