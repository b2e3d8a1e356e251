/*
 * Turns raw query text into a ChangeQuery action by constructor reference.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import app.galtezo.gods.unchained.profile.EmptyProfileAction

internal val changeQueryMapper: (String) -> EmptyProfileAction = EmptyProfileAction::ChangeQuery
