/*
 * Maps each AppRoute to its Voyager tab and hosts the root screen, which gets the Hilt-provided
 * RootViewStore and hands it to the shared root layout.
 */
package app.galtezo.gods.unchained.android.sections

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import app.galtezo.gods.unchained.AppRoute
import app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryTab
import app.galtezo.gods.unchained.android.sections.decks.DecksTab
import app.galtezo.gods.unchained.android.sections.playerList.PlayerListTab

import cafe.adriel.voyager.navigator.tab.Tab

import com.galtezo.mgframework.compose.architecture.WithViewStore

/**
 * The when has no else branch, so it must cover every route; adding a route stops compilation
 * until it gets a tab here.
 */
val AppRoute.tab: Tab
  get() = when (this) {
    AppRoute.PlayerList -> PlayerListTab
    AppRoute.CardGallery -> CardGalleryTab
    AppRoute.Decks -> DecksTab
  }

@Composable
fun RootPage() {
  val model: RootViewStore = hiltViewModel()

  WithViewStore(model, content = RootPageComposables.rootLayout)
}
