/*
 * Returns the state carried by a DeckDetail route; any other route gives null.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksRoute

val DeckDetailStateSelector = { route: DecksRoute -> (route as? DecksRoute.DeckDetail)?.state }
