package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import cafe.adriel.voyager.navigator.LocalNavigator
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

class PlayerSearchPage(
    @Transient private val store: Store<SearchPlayerState, SearchPlayerAction>,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding, {
    /**
     * Reset is sent before pop so the search state is cleared before the screen leaves the stack.
     */
    store.send(SearchPlayerAction.Reset)
    pop()
}) {

    @Composable
    override fun PageView() {
        val navigator = LocalNavigator.current
        // LocalNavigator.current can be null; in that case onFinish does nothing.
        Page(
            store = store,
            onFinish = { navigator?.let { goBack(it) } }
        )
    }
}
