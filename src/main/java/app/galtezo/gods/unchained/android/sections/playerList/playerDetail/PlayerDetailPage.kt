/*
 * Shows a player's detail screen, driven by a store whose state may be null. PlayerDetailPage
 * renders the page only when the store holds state and otherwise navigates back at once. Page
 * keeps the selected tab, the pager page and the route in state in step in both directions,
 * through a binding and two effects. The top bar can toggle the player as a favorite unless the
 * player is the viewer. The header shows how long ago the last match was and copies a tapped
 * wallet to the clipboard.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.galtezo.gods.unchained.android.R
import app.galtezo.gods.unchained.android.modules.extensions.copyTextToClipboard
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailState
import cafe.adriel.voyager.navigator.LocalNavigator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.IfStore
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class PlayerDetailPage(
    @Transient private val store: Store<PlayerDetailState?, PlayerDetailAction>,
    @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        val navigator = LocalNavigator.current

        // thenContent receives a store whose state type is non-null, which is what Page requires,
        // so the null check happens once here rather than inside the page.
        IfStore(
            store = store,
            thenContent = { store ->
                Page(store = store) {
                    // With no navigator in scope, the safe call makes going back a no-op.
                    navigator?.let(::goBack)
                }
            },
            elseContent = {
                navigator?.let(::goBack)
            }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Page(
    store: Store<PlayerDetailState, PlayerDetailAction>,
    onNavigateUp: () -> Unit
) {
    // Seeding the pager from the route index makes the first frame show the routed tab without a
    // visible scroll.
    val pagerState = rememberPagerState(store.currentState.route.index)
    val context = LocalContext.current
    store.WithViewStore {
        // Falls back to the current time when the player has no recorded match
        val lastMatchAt = remember(state.player.lastMatchAt) {
            // The 'Z' is quoted as a literal, so the zone must be set by hand; without UTC the
            // timestamp would be read in the device's zone and shifted by its offset.
            val dateFormatUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            state.player.lastMatchAt
                ?.let { dateFormatUtc.parse(it) }
                ?: Date()
        }

        // Keyed only on lastMatchAt, so the label does not refresh as time passes; with minute
        // resolution and integer division, a match 90 seconds ago counts as one minute.
        val relativeMatchTime = remember(state.player.lastMatchAt) {
            DateUtils.getRelativeTimeSpanString(
                lastMatchAt.time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            ).toString()
        }

        // Reads the route index from state and writes back by sending SetNavigation with the tab
        // index.
        val tabRouteBinding = binding(PlayerDetailTabIndex, PlayerDetailSetTab)

        // When the route changes, for example through a tab tap, the pager moves to that page.
        LaunchedEffect(state.route) { pagerState.scrollToPage(state.route.index) }
        // And the other way: a swipe that settles on another page selects its tab.
        LaunchedEffect(pagerState.currentPage) { tabRouteBinding.value = pagerState.currentPage }

        Scaffold(
            topBar = {
                Column {
                    BackTitleTopBar(
                        title = state.player.username,
                        onBack = onNavigateUp,
                        actions = {
                            if (!state.playerIsMyself) {
                                // The click sends the opposite of the current favorite flag, and
                                // the icon only changes once the store reports the new flag.
                                IconButton(
                                    onClick = {
                                        when (state.playerIsFavorite) {
                                            true -> send(PlayerDetailAction.RemovePlayerFromFavorites(state.player))
                                            false -> send(PlayerDetailAction.AddPlayerToFavorites(state.player))
                                        }
                                    }
                                ) {
                                    // A filled star in the primary color marks a favorite, and an
                                    // outlined star in neutral30 marks any other player.
                                    Icon(
                                        painter = when (state.playerIsFavorite) {
                                            true -> painterResource(R.drawable.ic_star)
                                            false -> painterResource(R.drawable.ic_star_border)
                                        },
                                        contentDescription = null,
                                        tint = when (state.playerIsFavorite) {
                                            true -> GaltezoColors.primary
                                            false -> GaltezoColors.neutral30
                                        }
                                    )
                                }
                            }
                        }
                    )

                    // PlayerDetailHeader returns a composable, and the trailing () invokes it
                    // here.
                    PlayerDetailHeader(
                        player = state.player,
                        lastMatchAt = relativeMatchTime,
                        onWalletClick = { wallet -> wallet.copyTextToClipboard(context) }
                    )()

                    // The indicator is placed from the pager's scroll offset, so it slides during
                    // a swipe, while the selected index follows the binding.
                    TabRow(
                        selectedTabIndex = tabRouteBinding.value,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                                color = GaltezoColors.primary
                            )
                        }
                    ) {
                        PlayerDetailTabs(tabRouteBinding)
                    }
                }
            },
            content = PlayerDetailPagerContent(pagerState, store)
        )
    }
}

@Preview
@Composable
fun PlayerDetailPage_Preview() {
    GaltezoTheme {
    }
}
