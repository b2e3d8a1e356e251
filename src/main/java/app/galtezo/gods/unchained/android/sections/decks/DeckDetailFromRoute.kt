/*
 * Extracts the deck detail state from a decks route, returning null for every route other than
 * deck detail.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.list.DecksRoute

@Suppress("ObjectPropertyName")
internal val DeckDetailFromRoute: (DecksRoute) -> DeckDetailState? =
    { route ->
        when (route) {
            is DecksRoute.DeckDetail -> route.state
            else -> null
        }
    }
