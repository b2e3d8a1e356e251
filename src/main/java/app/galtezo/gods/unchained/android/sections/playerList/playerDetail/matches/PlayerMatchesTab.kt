/*
 * Renders a player's match history from a Store as one lazy list: a loading or empty placeholder,
 * a god-filter chip, then for each day a header with win, loss and draw stats followed by that
 * day's match rows. Which placeholder rows appear depends on whether `state.matchesByDay` is
 * empty, `paginationState.isLoading` and `godFilter`. User input goes back to the store through
 * `send` as `MatchesListAction` values. A watcher on the list's scroll state sends `FetchMatches`
 * each time the last item becomes visible, and that is how further pages are requested.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.match.list.MatchesListAction
import app.galtezo.gods.unchained.match.list.MatchesListState
import app.galtezo.gods.unchained.match.list.getDrawMatchesCount
import app.galtezo.gods.unchained.match.list.getDrawPercentage
import app.galtezo.gods.unchained.match.list.getLossMatchesCount
import app.galtezo.gods.unchained.match.list.getLossPercentage
import app.galtezo.gods.unchained.match.list.getWinMatchesCount
import app.galtezo.gods.unchained.match.list.getWinratePercentage

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.buttons.ButtonSize
import com.galtezo.mgframework.compose.designSystem.components.buttons.OutlinedButton
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.navigation.SheetLink

@Composable
fun PlayerMatchesTab(store: Store<MatchesListState, MatchesListAction>) {
    // Captured once and remembered, so every `MatchListItemView` measures its time against the
    // same instant. It is not refreshed while the tab stays composed.
    val now = remember { System.currentTimeMillis() }
    val innerPadding = LocalInnerPadding.current
    // Created outside `WithViewStore` so that the same instance drives the `LazyColumn` and is
    // read by `OnBottomReached` below.
    val listState = rememberLazyListState()

    WithViewStore(store) {
        // The bottom content padding comes from the enclosing layout's inner padding, so the last
        // row can scroll clear of anything that layout draws at the bottom.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = innerPadding.calculateBottomPadding(),
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The loading row shows only while no days are loaded yet. Later page loads add no
            // spinner here, because `matchesByDay` is then non-empty.
            if (state.matchesByDay.isEmpty() && state.paginationState.isLoading) {
                item(content = PlayerMatchesTabComposables.loadingItem)
            }

            // The empty state splits on the filter. With no filter the generic empty item appears.
            // With a filter set, a block appears that offers to clear it.
            if (state.matchesByDay.isEmpty() && !state.paginationState.isLoading) {
                if (state.godFilter == null) {
                    item(content = PlayerMatchesTabComposables.emptyItem)
                }

                if (state.godFilter != null) {
                    item {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(painter = rememberImageResource(MR.images.empty_codex), contentDescription = null)
                            Text(
                                text = getStringResource(MR.strings.cardGallery_FiltersNoResult),
                                color = Color.White,
                                style = MaterialTheme.typography.xsBoldBody,
                            )
                            // Sending `ChangeGodFilter(null)` resets the filter. This button is
                            // the only way out of the filtered-empty state, because the filter
                            // chip below is hidden whenever `matchesByDay` is empty.
                            OutlinedButton(
                                onClick = { send(MatchesListAction.ChangeGodFilter(null)) },
                                text = getStringResource(MR.strings.cardGallery_ClearAllFilters),
                                size = ButtonSize.Medium,
                            )
                        }
                    }
                }
            }

            // The filter chip is a separate item placed before the day groups, and it appears only
            // when at least one day is present.
            if (state.matchesByDay.isNotEmpty()) {
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The sheet's binding pairs a getter that reads `godFilter` from state
                        // with a mapping that turns a chosen value into a `ChangeGodFilter`
                        // action. A pick in the sheet therefore reaches the store like any other
                        // action.
                        SheetLink(
                            destination = {
                                GodFilterSheet(godFilter = binding({ it.godFilter }, { MatchesListAction.ChangeGodFilter(it) }))
                            },
                        ) {
                            // The two padding calls combine to 10dp top and bottom, 16dp at the
                            // start and 8dp at the end, so the trailing dropdown icon sits nearer
                            // the chip's edge than the text does.
                            Row(
                                modifier = Modifier
                                    .background(GaltezoColors.neutral90, MaterialTheme.shapes.medium)
                                    .padding(vertical = 10.dp, horizontal = 0.dp)
                                    .padding(start = 16.dp, end = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A null filter shows the localized "all gods" label instead of a
                                // god name.
                                Text(
                                    text = state.godFilter?.name ?: getStringResource(MR.strings.matchList_AllGodsFilter),
                                    color = Color.White,
                                    style = MaterialTheme.typography.sBoldBody,
                                )

                                Icon(
                                    Icons.Default.ArrowDropDown, null,
                                    tint = GaltezoColors.neutral30,
                                )
                            }
                        }
                    }
                }
            }

            // Each day entry is destructured into its label and its match list, while `stat`
            // itself goes to the stat helpers. Every day adds one header item plus one item per
            // match.
            state.matchesByDay.forEach { stat ->
                val (timeElapsed, matches) = stat

                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = timeElapsed,
                            color = Color.White,
                            style = MaterialTheme.typography.mHeader,
                        )

                        // Win, loss and (if any) draw stats of the day
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The percentage and count texts come from the stat helpers applied to
                            // the same day entry. Each pair is colour-coded by outcome, and the
                            // counts are suffixed W, L or D.
                            Text(
                                text = "${stat.getWinratePercentage()}%",
                                color = GaltezoColors.infoLight,
                                style = MaterialTheme.typography.xxsMediumBody,
                            )

                            Text(
                                text = "${stat.getWinMatchesCount()}W",
                                color = GaltezoColors.neutral30,
                                style = MaterialTheme.typography.xxsMediumBody,
                            )

                            Text(
                                text = "·",
                                color = GaltezoColors.neutral30,
                                style = MaterialTheme.typography.xxsMediumBody,
                            )

                            Text(
                                text = "${stat.getLossPercentage()}%",
                                color = GaltezoColors.errorLight,
                                style = MaterialTheme.typography.xxsMediumBody,
                            )

                            Text(
                                text = "${stat.getLossMatchesCount()}L",
                                color = GaltezoColors.neutral30,
                                style = MaterialTheme.typography.xxsMediumBody,
                            )

                            // The draw segment and its separator appear only for days with at
                            // least one draw. Days without draws show just the win and loss pairs.
                            if (stat.getDrawMatchesCount() > 0) {
                                Text(
                                    text = "·",
                                    color = GaltezoColors.neutral30,
                                    style = MaterialTheme.typography.xxsMediumBody,
                                )

                                Text(
                                    text = "${stat.getDrawPercentage()}%",
                                    color = GaltezoColors.secondary,
                                    style = MaterialTheme.typography.xxsMediumBody,
                                )

                                Text(
                                    text = "${stat.getDrawMatchesCount()}D",
                                    color = GaltezoColors.neutral30,
                                    style = MaterialTheme.typography.xxsMediumBody,
                                )
                            }
                        }
                    }
                }

                // Rows are keyed by match id, so row state and scroll position follow the same
                // match when pages append. LazyColumn rejects duplicate keys, so ids must be
                // unique across all days, not just within one day.
                items(matches.size, key = { matches[it].id }, contentType = { null }) {
                    val match = matches[it]
                    MatchListItemView(match, now)
                }
            }
        }

        // Called inside `WithViewStore` so that `send` is in scope. The callback fires on each
        // transition into the bottom-reached state.
        listState.OnBottomReached {
            send(MatchesListAction.FetchMatches)
        }
    }
}

/**
 * Calls `loadMore` whenever the last item of the list becomes visible. `derivedStateOf` collapses
 * scroll and layout changes into one boolean, so readers are notified only when that boolean
 * flips.
 */
@Composable
fun LazyListState.OnBottomReached(loadMore: () -> Unit) {
    // Derive a boolean telling whether last visible item is the last item of the list
    val shouldLoadMore = remember {
        derivedStateOf {
            // For example, with 12 items in total and the last visible index at 11, the result is
            // true. With the last visible index at 9, it is false.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem != null) {
                lastVisibleItem.index == layoutInfo.totalItemsCount - 1
            } else {
                // With no visible items, as with an empty list or before the first layout, the
                // list counts as at its bottom, so an empty list also requests more.
                true
            }
        }
    }

    // The key is the remembered state object, which stays the same, so the collector starts once.
    // Because `snapshotFlow` emits only when the value changes, `loadMore` runs on each switch to
    // true, not on every frame spent at the bottom. If a load adds no items, the value stays true
    // and no further call follows.
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }.collect {
            if (it) loadMore()
        }
    }
}

/**
 * IDE preview that wraps `PlayerMatchesTabComposables.preview()` in `GaltezoTheme`.
 */
@Composable
@Preview
internal fun PlayerMatchesTab_Preview() {
    GaltezoTheme {
        PlayerMatchesTabComposables.preview()
    }
}
