/*
 * Index lookup that applies a string key function to the string at each index.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

internal class DescriptionItemKey(
    private val key: (String) -> String,
    private val items: List<String>,
) : (Int) -> Any {

    override fun invoke(index: Int) = items[index].let(key)
}
