package app.galtezo.gods.unchained.android.sections.decks.detail

/**
 * Ignores its argument and always returns null, so page items get no explicit key.
 */
internal object PageItemNullKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?) = null
}
