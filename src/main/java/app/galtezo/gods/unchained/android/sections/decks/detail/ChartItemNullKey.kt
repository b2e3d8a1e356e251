package app.galtezo.gods.unchained.android.sections.decks.detail

/**
 * Ignores its argument and always returns null, so chart items get no explicit key.
 */
internal object ChartItemNullKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?) = null
}
