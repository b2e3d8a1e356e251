package app.galtezo.gods.unchained.android.sections.decks

internal object NullContentType : (Any?) -> Any? {
    /**
     * Returns null for any item, giving no per-item content type.
     */
    override fun invoke(item: Any?) = null
}
