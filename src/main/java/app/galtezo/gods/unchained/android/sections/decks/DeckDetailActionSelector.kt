/*
 * Pulls the nested deck-detail action out of a DecksAction, or returns null.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksAction

val DeckDetailActionSelector = { action: DecksAction -> (action as? DecksAction.DeckDetails)?.action }
