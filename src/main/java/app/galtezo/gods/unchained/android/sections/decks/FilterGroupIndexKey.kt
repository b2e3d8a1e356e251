/*
 * Maps any filter group to its own index value, for use as an item key.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.SelectableDeckFilterGroup

internal object FilterGroupIndexKey : (SelectableDeckFilterGroup<*>) -> Any? {
    override fun invoke(group: SelectableDeckFilterGroup<*>) = group.index
}
