package app.galtezo.gods.unchained.android.sections.cardGallery

/**
 * Maps a list index to the content type of the item at that position.
 */
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
