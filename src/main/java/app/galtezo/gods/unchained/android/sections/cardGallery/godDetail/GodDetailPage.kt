package app.galtezo.gods.unchained.android.sections.cardGallery.godDetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

class GodDetailPage(
    private val god: God,
    private val funnelId: String,
    @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        val navigator = LocalNavigator.current

        Page(
            god = god,
            funnelId = funnelId,
        ) {
            // Without a navigator in scope there is nothing to go back through.
            navigator?.let { goBack(it) }
        }
    }
}

@Preview
@Composable
fun GodDetailPagePreview() {
    // The preview has no funnel id and no navigator, so back does nothing.
    Page(FakeGodObjectMother.nature, "") { }
}
