/*
 * Wraps a deck detail state in the deck detail route, the inverse of DeckDetailFromRoute.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.list.DecksRoute

@Suppress("ObjectPropertyName")
internal val RouteFromDeckDetail: (DeckDetailState) -> DecksRoute =
    DecksRoute::DeckDetail
