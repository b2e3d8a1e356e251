/*
 * Reads the current query text out of an EmptyProfileState value.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import app.galtezo.gods.unchained.profile.EmptyProfileState

internal val querySelector = { it: EmptyProfileState -> it.query }
