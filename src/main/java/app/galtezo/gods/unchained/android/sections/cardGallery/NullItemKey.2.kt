package app.galtezo.gods.unchained.android.sections.cardGallery

// Default item key: no explicit key for any item.
object NullItemKey: (Any?) -> Nothing? {
    /**
     * A null key makes the lazy list key items by position.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
