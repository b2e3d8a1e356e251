/*
 * Turns a per-item key function into an index lookup over items.
 */
package app.galtezo.gods.unchained.android.sections.decks

internal class ItemKeyAt(
    private val key: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(i: Int) = key(items[i])
}
