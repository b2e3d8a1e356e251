/*
 * Key function that returns null as the key for every item.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

class NoItemKey : (Any?) -> Any? {
    override operator fun invoke(item: Any?) = null
}
