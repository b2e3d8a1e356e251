/*
 * Builds a deck detail page from the shared decks store by deriving a child store scoped to deck
 * detail. Its state is read through the route optional composed with the deck detail case, and
 * each action the page sends is embedded as a deck detail action of the parent.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.android.sections.decks.detail.DeckDetailPage
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksRoute
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.compose.architecture.Binding

/**
 * Each call derives a fresh child store, and the nav binding goes to the page unchanged.
 */
@Suppress("FunctionNaming")
internal class MetaDecksDeckDetailFactory(
    private val store: Store<DecksState, DecksAction>
) {

    // Focuses the decks store on the deck detail route and its actions.
    operator fun invoke(
        nav: Binding<Boolean>,
        binding: Binding<DeckDetailState?>
    ): DeckDetailPage = DeckDetailPage(
        store = store.derived(
            DecksState.route.asOptional().plus(DecksRoute.deckDetail).extract,
            DecksAction.deckDetails.embed
        ),
        navBinding = nav
    )
}
