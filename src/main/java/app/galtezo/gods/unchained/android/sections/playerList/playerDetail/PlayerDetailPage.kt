package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailState

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.IfStore
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

class PlayerDetailPage(
    @Transient private val store: Store<PlayerDetailState, PlayerDetailAction>,
    @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        val navigator = LocalNavigator.current

        // Both a finished page and an absent store pop back. Outside a navigator, the goBack calls
        // do nothing.
        IfStore(
            store = store,
            onPresent = { store ->
                Page(store = store) {
                    navigator?.goBack()
                }
            },
            onMissing = {
                navigator?.goBack()
            }
        )
    }
}
