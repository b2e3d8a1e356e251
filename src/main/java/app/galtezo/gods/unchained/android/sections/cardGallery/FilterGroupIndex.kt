/*
 * Exposes a filter group's index as an untyped value through a reusable function object.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

internal class FilterGroupIndex : (SelectableCardFilterGroup<*>)-> Any {
    override operator fun invoke(group: SelectableCardFilterGroup<*>): Any = group.index
}
