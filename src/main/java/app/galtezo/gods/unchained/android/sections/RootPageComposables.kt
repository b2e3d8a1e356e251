/*
 * Builds the app's root screen. A bottom sheet navigator wraps a tab navigator, which wraps a
 * scaffold with a three-item bottom bar. The scaffold hands its inner padding to the current tab
 * through LocalInnerPadding. Tapping a bar item switches the tab locally and reports the matching
 * route back to the view store, so the stored state and the visible tab stay aligned.
 */
package app.galtezo.gods.unchained.android.sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppRoute
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryTab
import app.galtezo.gods.unchained.android.sections.decks.DecksTab
import app.galtezo.gods.unchained.android.sections.playerList.PlayerListTab

import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.navigation.BottomSheetNavigator

/**
 * Opt-in is required because the layout refers to ModalBottomSheetValue, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object RootPageComposables {
    /**
     * Draws whichever tab the surrounding TabNavigator has selected. CurrentTab reads the
     * navigator from composition locals, so this only works when composed inside TabNavigator's
     * content.
     */
    val currentTabContent: @Composable() (() -> Unit) =
        @Composable {
            CurrentTab()
        }

    /**
     * Scaffold passes the padding it reserves for the bottom bar. It is published as a composition
     * local rather than a parameter, so each tab can read it and keep its content from being drawn
     * under the bar.
     */
    val scaffoldContent: @Composable() ((PaddingValues) -> Unit) =
        @Composable { innerPadding ->
            CompositionLocalProvider(
                LocalInnerPadding provides innerPadding,
                content = currentTabContent,
            )
        }

    /**
     * A lambda with ViewStore as receiver, so the body can read state and call send directly. The
     * tab navigator starts on the tab taken from state.currentRoute, so the route decides which
     * tab is shown first.
     */
    val rootLayout: @Composable() (ViewStore<AppState, AppAction>.() -> Unit) =
        @Composable {
            // The scrim is the background colour at 32% alpha, and only the top corners are
            // rounded. Rejecting HalfExpanded in confirmStateChange means the sheet may only be
            // hidden or fully expanded. A change that would leave it half-open is refused.
            BottomSheetNavigator(
                scrimColor = MaterialTheme.colors.background.copy(0.32f),
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                backgroundColor = GaltezoColors.neutral90,
                confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded },
                content = {
                    TabNavigator(
                        tab = state.currentRoute.tab,
                        content = {
                            Scaffold(
                                bottomBar = {
                                    BottomNavigation(
                                        backgroundColor = MaterialTheme.colors.background,
                                        contentColor = GaltezoColors.neutral30,
                                        content = {
                                            val tabNavigator = LocalTabNavigator.current
                                            (
                                                listOf(
                                                    PlayerListTab,
                                                    CardGalleryTab,
                                                    DecksTab,
                                                )
                                            ).forEach { tab ->
                                                BottomNavigationItem(
                                                    selected = tabNavigator.current == tab,
                                                    onClick = {
                                                        tabNavigator.current = tab
                                                        (
                                                            when (tab) {
                                                                // The tab switch happens locally first, then
                                                                // SetNavigation keeps state.currentRoute in step so
                                                                // the route's tab is the same when this is rebuilt. A
                                                                // tab missing from this mapping yields null and
                                                                // sends nothing, so its route would not be stored.
                                                                PlayerListTab -> AppRoute.PlayerList
                                                                // Selection compares tabNavigator.current with each
                                                                // listed tab. Only the current tab gets the primary
                                                                // colour; the others use neutral30. The labels are
                                                                // always shown regardless.
                                                                CardGalleryTab -> AppRoute.CardGallery
                                                                // Every tab in the bar's list also needs an icon in
                                                                // its options. The item's icon slot dereferences it
                                                                // with !!, which throws when that tab's item is
                                                                // composed. The label shows the tab title in bold
                                                                // body style at 9 sp.
                                                                DecksTab -> AppRoute.Decks
                                                                else -> null
                                                            }
                                                            )?.let { send(AppAction.SetNavigation(it)) }
                                                    },
                                                    icon = {
                                                        Icon(
                                                            painter = tab.options.icon!!,
                                                            contentDescription = tab.options.title,
                                                        )
                                                    },
                                                    label = {
                                                        Text(
                                                            text = tab.options.title,
                                                            style =
                                                                MaterialTheme.typography.sBoldBody.copy(fontSize = 9.sp),
                                                        )
                                                    },
                                                    alwaysShowLabel = true,
                                                    selectedContentColor = GaltezoColors.primary,
                                                    unselectedContentColor = GaltezoColors.neutral30,
                                                )
                                            }
                                        },
                                    )
                                },
                                backgroundColor = MaterialTheme.colors.background,
                                content = scaffoldContent,
                            )
                        },
                    )
                },
            )
        }
}
