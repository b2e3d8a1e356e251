package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.asOptional
import com.galtezo.mgframework.architecture.Prism

internal object GodIdFromState : (CardGalleryState) -> String? {
  /**
   * Null when the state has no route or the route is not a god detail; otherwise the id of that
   * route's god.
   */
  override fun invoke(state: CardGalleryState): String? {
    // Narrows the state's route to a god detail route, if it is one
    return (Lens(RouteFromState, StateWithRoute).asOptional()
        .plus(Prism(CardGalleryRouteFromGodDetail, GodDetailFromRoute))
    ).extract(state)?.god?.id
  }
}
