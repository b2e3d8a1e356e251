/*
 * Returns a copy of the decks state with its route replaced; passing null clears the route.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksRoute
import app.galtezo.gods.unchained.decks.list.DecksState

val DecksStateRouteUpdater = { state: DecksState, route: DecksRoute? -> state.copy(route = route) }
