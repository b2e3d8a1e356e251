/*
 * Supplies a null key for any item, ignoring its argument.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

object NullItemKey : (Any?) -> Nothing? {
  override fun invoke(unused: Any?): Nothing? = null
}
