/*
 * Hosts the app's Compose UI in one activity and ties its lifecycle to the shared Store. onCreate
 * shows the splash screen, sets the themed content and starts a coroutine that marks the user
 * active once an auth token exists. onResume asks the store's auth feature to start observing the
 * token and login flag, and onDestroy tells it to stop. Saved state is wiped, so a recreated
 * activity gets no restorable state.
 */
package app.galtezo.gods.unchained.android

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.android.sections.RootPage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.features.auth.core.AuthAction
import com.galtezo.mgframework.meta.analytics.core.TrackActiveUserUseCase
import com.galtezo.mgframework.meta.remote.FullAuthTokenManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate so it can take over the
        // starting window.
        installSplashScreen()
        // Hilt fills the injected fields during super.onCreate, so store, authTokenManager and
        // trackActiveUserUseCase can't be used above this line.
        super.onCreate(savedInstanceState)
        setMainContent()

        // Suspends on the first non-null token, so tracking runs at most once per activity
        // creation, and not at all if no token arrives before the lifecycle scope is cancelled.
        lifecycleScope.launchWhenCreated {
            // Wait until an auth token is available before tracking the user as active
            authTokenManager.currentToken.filterNotNull().first()
            trackActiveUserUseCase.invoke()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Cleared after super, so everything the framework and views wrote is dropped and the next
        // onCreate restores nothing.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Start actions go out on every resume, while the matching stop actions are sent only in
        // onDestroy, before super, while the injected store is still usable.
        store.send(AppAction.Auth(AuthAction.StartObservingAuthToken))
        store.send(AppAction.Auth(AuthAction.StartObservingIsUserLoggedIn))
    }

    override fun onDestroy() {
        store.send(AppAction.Auth(AuthAction.StopObservingAuthToken))
        store.send(AppAction.Auth(AuthAction.StopObservingIsUserLoggedIn))
        super.onDestroy()
    }

    private fun setMainContent() {
        setContent {
            GaltezoTheme {
                rememberSystemUiController().apply {
                    setSystemBarsColor(
                        color = MaterialTheme.colors.background,
                    )
                }
                RootPage()
            }
        }
    }

    @Inject
    lateinit var authTokenManager: FullAuthTokenManager

    @Inject
    lateinit var store: Store<AppState, AppAction>

    @Inject
    lateinit var trackActiveUserUseCase: TrackActiveUserUseCase
}
