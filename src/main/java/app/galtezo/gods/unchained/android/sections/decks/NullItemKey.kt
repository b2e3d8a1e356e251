package app.galtezo.gods.unchained.android.sections.decks

internal object NullItemKey : (Any?) -> Any? {
    /**
     * Returns null for any item, giving no per-item key.
     */
    override fun invoke(p1: Any?) = null
}
