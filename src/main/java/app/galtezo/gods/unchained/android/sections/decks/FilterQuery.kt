/*
 * Gives DecksState a shortcut to the current filter query text held in its filters.
 */
package app.galtezo.gods.unchained.android.sections.decks

import app.galtezo.gods.unchained.decks.list.DecksState

/**
 * Filter query path
 */
internal val DecksState.filterQuery: String
    /**
     * The inline getter stores nothing and rereads filters on every access.
     */
    inline get() = filters.query
