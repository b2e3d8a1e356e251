package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import cafe.adriel.voyager.core.screen.Screen

class CardGalleryPage : Screen {
  @Composable
  override fun Content() {
    // hiltViewModel reuses one instance across recompositions, scoped to the current
    // ViewModelStoreOwner.
    val model: CardGalleryViewStore = hiltViewModel()

    Page(model)
  }
}
