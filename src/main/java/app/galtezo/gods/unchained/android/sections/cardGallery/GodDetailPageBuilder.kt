/*
 * Builds the god detail page for one god, given a Boolean navigation binding, reading the funnel
 * id from the view store's state.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.android.sections.cardGallery.godDetail.GodDetailPage
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.God

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.ViewStore

internal class GodDetailPageBuilder(
  private val store: ViewStore<CardGalleryState, CardGalleryAction>,
  private val god: God
) : (Binding<Boolean>) -> GodDetailPage {
  /**
   * The funnel id is read from store.state on each call, so the page gets the value current at
   * build time.
   */
  override fun invoke(nav: Binding<Boolean>): GodDetailPage =
      GodDetailPage(
          god,
          store.state.funnelId,
          nav
      )
}
