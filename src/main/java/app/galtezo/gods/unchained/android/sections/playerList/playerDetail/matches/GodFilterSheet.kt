package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.cards.CardGod

import cafe.adriel.voyager.core.screen.Screen

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.localBottomSheetNavigator

class GodFilterSheet(@Transient private val godFilter: Binding<CardGod?>) : Screen {
    @Composable
    override fun Content() {
        val navigator = localBottomSheetNavigator.current

        // Closing the page hides the whole bottom sheet.
        Page(
            godFilter = godFilter,
            closePage = { navigator.hide() }
        )
    }
}
