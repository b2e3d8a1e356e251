package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

class SearchProfilePage(@Transient private val store: Store<EmptyProfileState, EmptyProfileAction>, @Transient private val navBinding: Binding<Boolean>): BackNavigationBindingScreen(navBinding) {

    @Composable
    override fun PageView() {
        // Null outside a Navigator; both callbacks then do nothing.
        val navigator = LocalNavigator.current

        Page(
            store = store,
            backAction = {
                navigator?.let { nav ->
                    goBack(nav)
                }
            },
            close = {
                navigator?.let { nav ->
                    nav.pop()
                }
            }
        )
    }
}
