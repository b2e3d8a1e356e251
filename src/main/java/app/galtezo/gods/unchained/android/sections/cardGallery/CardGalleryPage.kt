/*
 * Renders the card gallery screen. The Voyager screen gets its Hilt view store and passes it to
 * Page. Page lays out a top bar and content in a Scaffold, and fades a filter overlay in and out
 * based on a check derived from the store state.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import cafe.adriel.voyager.core.screen.Screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Scaffold
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview

import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

class CardGalleryPage : Screen {
  @Composable
  override fun Content() {
    val model: CardGalleryViewStore = hiltViewModel()

    Page(model)
  }
}

@Composable
fun Page(store: Store<CardGalleryState, CardGalleryAction>) {
    // Remembered so the overlay receives the same interaction source on every recomposition.
    val searchInteractionSource = remember { MutableInteractionSource() }
    // These composition locals are read outside the store scope and passed down explicitly to the
    // top bar and content.
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    val innerPadding = LocalInnerPadding.current
    val uriHandler = LocalUriHandler.current

    WithViewStore(store) {
        // Keyed on state, so the derived flag is rebuilt whenever the state object changes; it
        // drives the overlay visibility below.
        val showFilterDialog by remember(state) { derivedStateOf { FilterOpenedCheck(this)() } }

        // The Scaffold's padding is passed to the content together with the app-level inner
        // padding read above.
        Scaffold(
            topBar = { CardGalleryTopBar(uriHandler, this, keyboard, focus) },
            content = { CardGalleryPageContent(this@WithViewStore, innerPadding)(it) }
        )

        // The AnimatedVisibility scope is passed to the overlay as its argument.
        AnimatedVisibility(visible = showFilterDialog, enter = fadeIn(), exit = fadeOut()) {
            FilterOverlayContent(searchInteractionSource, this@WithViewStore)(this)
        }
    }
}

/**
 * Preview only; it renders the prepared preview content inside GaltezoTheme.
 */
@Preview
@Composable
private fun CardGalleryPage_Preview() {
    GaltezoTheme(content = CardGalleryPageComposables.cardGalleryPreviewContent)
}
