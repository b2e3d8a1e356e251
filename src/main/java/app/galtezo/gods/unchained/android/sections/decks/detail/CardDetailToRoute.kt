/*
 * Identity mapping that returns a card-detail route unchanged, typed as the general deck-detail
 * route.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailRoute

internal object CardDetailToRoute : (DeckDetailRoute.CardDetail) -> DeckDetailRoute {

    override fun invoke(route: DeckDetailRoute.CardDetail) = route
}
