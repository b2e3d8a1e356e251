package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.winrates

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator

class WinrateTimeframeFilterSheet(@Transient private val timeframe: Binding<Int>) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current

        Page(timeframe) {
            navigator.hide()
        }
    }
}
