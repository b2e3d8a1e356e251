/*
 * Maps a chosen card id to a navigation action: a non-null id opens that card's detail route, and
 * null clears navigation.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailRoute

internal object CardDetailNavigation: (String?) -> DeckDetailAction {
    override fun invoke(cardId: String?): DeckDetailAction =
        DeckDetailAction.SetNavigation(cardId?.let { DeckDetailRoute.Tag.CardDetail(it) })
}
