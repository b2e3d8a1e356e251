/*
 * Wraps a deck-detail state in a DeckDetail route, typed as the parent DecksRoute rather than its
 * subclass.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.list.DecksRoute

val DeckDetailRouteMapper = { state: DeckDetailState ->
        DecksRoute.DeckDetail(state) as DecksRoute
    }
