package app.galtezo.gods.unchained.android.sections.decks

/**
 * Returns null for every item, which leaves rows keyed by their position.
 */
internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
