/*
 * Reports whether the filter dialog is open by checking that the view store's current state holds
 * an opened filter; null means closed.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class MetaDecksFilterOpen internal constructor(
    private val store: ViewStore<DecksState, DecksAction>
) : () -> Boolean {

    override fun invoke(): Boolean = store
        .state
        .openedFilter != null
}
