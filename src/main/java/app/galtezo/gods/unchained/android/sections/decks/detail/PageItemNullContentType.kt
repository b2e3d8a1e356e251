package app.galtezo.gods.unchained.android.sections.decks.detail

/**
 * Ignores its argument and always returns null, so page items get no explicit content type.
 */
internal object PageItemNullContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?) = null
}
