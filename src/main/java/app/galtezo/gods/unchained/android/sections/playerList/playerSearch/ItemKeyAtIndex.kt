/*
 * Maps an index to a key by calling key on the item at that index; a bad index throws.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal class ItemKeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
