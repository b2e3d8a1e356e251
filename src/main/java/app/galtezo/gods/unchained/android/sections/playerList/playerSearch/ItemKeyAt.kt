/*
 * Returns the key for an index by applying key to the item stored there.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
