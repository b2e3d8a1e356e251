package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.IfStore
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen
import kotlin.jvm.Transient

/**
 * navBinding is marked transient, so it is left out when the screen is serialized.
 */
class DeckDetailPage(
  private val store: Store<DeckDetailState, DeckDetailAction>,
  @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
  @Composable
  override fun PageView() {
    val navigator = LocalNavigator.current
    IfStore(store) {
      // Without a navigator, the close action does nothing.
      Page(it, { navigator?.let { it1 -> goBack(it1) } })
    }
  }
}
