package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator

class SeveralResultsInfoSheet : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        // Page's callback dismisses the enclosing bottom sheet rather than popping a screen.
        Page { navigator.hide() }
    }
}
