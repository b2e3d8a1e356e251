package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksAction

/**
 * Edit filter query action
 *
 * @param query edited query
 */
internal fun changeQuery(query: String): DecksAction = DecksAction.ChangeQuery(query)
