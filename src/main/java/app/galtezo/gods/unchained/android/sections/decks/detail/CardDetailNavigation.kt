package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailRoute

/**
 * A null id clears navigation; any id opens that card's detail.
 */
internal object CardDetailNavigation: (String?) -> DeckDetailAction {
    override fun invoke(s: String?): DeckDetailAction =
        DeckDetailAction.SetNavigation(s?.let { DeckDetailRoute.Tag.CardDetail(it) })
}
