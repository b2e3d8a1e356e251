/*
 * Picks a god's id as its string key.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.cards.God

internal object GodIdSelector : (God) -> String {
  override fun invoke(god: God): String = god.id
}
