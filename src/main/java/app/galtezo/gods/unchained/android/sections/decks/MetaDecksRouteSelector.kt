package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksState

/**
 * Reads the current route, which can be null when no route is shown.
 */
internal val MetaDecksRouteSelector = { state: DecksState -> state.route }
