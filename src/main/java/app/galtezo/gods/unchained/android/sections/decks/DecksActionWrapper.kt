/*
 * Lifts a DeckDetailAction into DecksAction.DeckDetails, typed as the parent DecksAction.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.list.DecksAction

val DecksActionWrapper = { action: DeckDetailAction ->
        DecksAction.DeckDetails(action) as DecksAction
    }
