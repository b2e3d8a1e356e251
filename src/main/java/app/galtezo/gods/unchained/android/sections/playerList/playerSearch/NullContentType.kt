/*
 * Content-type function that ignores its item and always returns null.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
