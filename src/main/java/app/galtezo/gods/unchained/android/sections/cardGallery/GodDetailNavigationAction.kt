/*
 * Builds a navigation action from a god id; for example "zeus" becomes
 * SetNavigation(Tag.GodDetail("zeus")), while null passes null navigation.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryRoute

internal object GodDetailNavigationAction : (String?) -> CardGalleryAction {
  override fun invoke(godId: String?): CardGalleryAction =
      CardGalleryAction.SetNavigation(godId?.let { CardGalleryRoute.Tag.GodDetail(it) })
}
