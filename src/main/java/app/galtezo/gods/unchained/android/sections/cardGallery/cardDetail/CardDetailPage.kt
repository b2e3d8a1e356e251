package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.cards.Card
import cafe.adriel.voyager.navigator.LocalNavigator
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

class CardDetailPage(
    private val card: Card,
    private val funnelId: String,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding) {

    @Composable
    override fun PageView() {
        // Null when no navigator is provided, and then the back callback does nothing.
        val navigator = LocalNavigator.current

        val padding = LocalInnerPadding.current

        Page(card = card, padding = padding, funnelId = funnelId) {
            navigator?.goBack()
        }
    }
}
