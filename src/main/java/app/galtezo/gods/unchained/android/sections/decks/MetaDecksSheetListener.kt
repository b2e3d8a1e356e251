/*
 * Listens for changes in sheet visibility and clears the decks navigation route when the sheet is
 * hidden.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class MetaDecksSheetListener(
    private val store: ViewStore<DecksState, DecksAction>
) : (Boolean) -> Unit {
    override fun invoke(sheetVisible: Boolean) {
        when (!sheetVisible) {
            // Hiding the sheet sends a null route, while showing it sends nothing.
            true -> store.send(DecksAction.SetNavigation(null))
            else -> {}
        }
    }
}
