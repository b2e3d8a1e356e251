/*
 * Click handler that, when invoked, asks the store to navigate to the detail screen of the deck it
 * holds.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.Deck
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksRoute
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class OpenDeckDetailAction(
    private val deck: Deck,
    private val store: ViewStore<DecksState, DecksAction>
) : () -> Unit {
    override fun invoke() {
        // The route carries only the deck id, not the Deck object itself.
        val route = DecksRoute.Tag.DeckDetail(deck.id)
        store.send(DecksAction.SetNavigation(route))
    }
}
