/*
 * Turns a per-item content-type function into a lookup by list position.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
