/*
 * Key function that returns null for any item, so no key is supplied.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
