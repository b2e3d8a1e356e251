/*
 * Turns a per-item key function into a lookup by list position.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(items[index])
}
