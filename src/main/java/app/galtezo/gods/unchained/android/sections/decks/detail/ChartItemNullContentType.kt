package app.galtezo.gods.unchained.android.sections.decks.detail

/**
 * Ignores its argument and always returns null, so chart items get no explicit content type.
 */
internal object ChartItemNullContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?) = null
}
