package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.navigation.NavigationLink

class MetaDecksPage : Screen{
    @Composable
    override fun Content(){
        // Hilt supplies the store, reused across recompositions while its owner lives.
        val model = hiltViewModel<MetaDecksViewStore>()
        Page(model)
    }
}

/**
 * Page of deck list screen
 * 
 * @param store store of state
 */
@Composable
@Suppress("LongMethod")
internal fun Page(store: Store<DecksState, DecksAction>) {

    // Acquire resources
    val fullscreenFilterSource = remember { MutableInteractionSource() }
    // May be null when no software keyboard controller is provided; DecksPageContent hides the
    // keyboard only through a null-safe call, so a null controller just skips the hide.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Passed with the keyboard controller to the top bar so a keyboard action can both hide the
    // keyboard and clear focus.
    val focusManager = LocalFocusManager.current
    // Read once here at page level and handed to MetaDecksPageContent inside the Scaffold content slot.
    val innerPadding = LocalInnerPadding.current

    // Draw screen
    WithViewStore(store) {

        // Define states to observe
        val showFilterDialog by
                remember(state) { derivedStateOf { MetaDecksFilterOpen(this)() } }

        // Consume side effects
        val uriHandler = LocalUriHandler.current

        // Draw page
        Scaffold(
                topBar = { DecksPageContent(uriHandler, this, keyboardController, focusManager) },
                content = { MetaDecksPageContent(this, innerPadding).Content(it) }
        )

        // Draw deck detail link
        NavigationLink(
                unwrap = Binding.constant(MetaDecksRouteSelector(state)?.let(DeckDetailFromRoute)),
                onNavigate = MetaDecksSheetListener(this),
                destination = MetaDecksDeckDetailFactory(store)::invoke,
                content = {}
        )

        // Draw filter dialog
        AnimatedVisibility(
                visible = showFilterDialog,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { with(MetaDecksOverlay(fullscreenFilterSource, this@WithViewStore)) { Content() } }
        )
    }
}
