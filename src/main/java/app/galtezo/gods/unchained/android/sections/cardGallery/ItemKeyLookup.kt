/*
 * Maps a list index to the key of the item at that index.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

class ItemKeyLookup(
  private val key: ((item: Any) -> Any),
  private val items: List<Any>
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items[index])
}
