/*
 * Shows a player's results per god as a two-column grid of cards, driven by the winrates resource
 * in a store's state. While that resource is idle or loading, only a full-width loading item is
 * shown. On error or success, a full-width timeframe button comes first. It opens a sheet bound to
 * the state's timeFrame, and choosing a value sends a ChangeTimeFrame action back to the store.
 * GodWinrateView draws each god's card, and the two previews hand their content to
 * WinratesComposables helpers inside the theme.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.winrates

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.match.list.GodsWinrateAction
import app.galtezo.gods.unchained.match.list.GodsWinrateState
import app.galtezo.gods.unchained.matches.GodWinrate

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.navigation.SheetLink

@Composable
fun PlayerWinratesTab(store: Store<GodsWinrateState, GodsWinrateAction>) {
    // Only the bottom value of the ambient inner padding is used; the top and side padding of the
    // grid are a fixed 16dp.
    val padding = LocalInnerPadding.current

    // The WithViewStore block gives access to state, and this@WithViewStore passes the same view
    // store on to the timeframe button.
    WithViewStore(store) {
        // The grid has exactly two columns, so GridItemSpan(2) makes an item fill the whole row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = padding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            when (val winrates = state.winrates) {
                // Idle and Loading share one branch and show no timeframe button, so the timeframe
                // cannot be changed until a result or an error arrives.
                Resource.Idle, Resource.Loading -> item(span = { GridItemSpan(2) }, content = WinratesComposables.PlayerWinratesTabComposables.loadingItem)
                is Resource.Error -> {
                    // The timeframe button is kept on error, so the timeframe can still be changed
                    // after a failure; the empty-case view then fills the rest.
                    item(span = { GridItemSpan(2) }) { TimeframeSheetButton(this@WithViewStore) }
                    item(span = { GridItemSpan(2) }, content = WinratesComposables.PlayerWinratesTabComposables.emptyItem)
                }
                is Resource.Success -> {
                    item(span = { GridItemSpan(2) }) { TimeframeSheetButton(this@WithViewStore) }
                    // No god played in the timeframe: the same empty-case view as after an error.
                    if (winrates.data.isEmpty()) item(span = { GridItemSpan(2) }, content = WinratesComposables.PlayerWinratesTabComposables.emptyItem)
                    // Items are keyed by GodWinrate::id, so two entries with the same id would
                    // break the grid's rule that keys are unique.
                    items(
                        items = winrates.data,
                        key = GodWinrate::id
                    ) { winrate ->
                        GodWinrateView(winrate)
                    }
                }
            }
        }
    }
}

@Composable
private fun TimeframeSheetButton(store: ViewStore<GodsWinrateState, GodsWinrateAction>) {
    // The sheet gets a two-way binding: it reads state.timeFrame, and any value it writes becomes
    // a GodsWinrateAction.ChangeTimeFrame sent to the store, so the label below changes only once
    // the store updates its state.
    SheetLink(
        destination = { WinrateTimeframeFilterSheet(store.binding({ it.timeFrame }, { GodsWinrateAction.ChangeTimeFrame(it) })) },
    ) {
        // The Box fills the row and aligns its content to CenterEnd, which pushes the compact pill
        // to the right edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The background is applied before the padding, so the 10dp and 16/8dp padding falls
            // inside the coloured shape.
            Row(
                modifier = Modifier
                    .background(
                        color = GaltezoColors.neutral90,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(vertical = 10.dp)
                    .padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = when (store.state.timeFrame) {
                        7 -> getStringResource(MR.strings.timeframesFilterSheet_LastWeek)
                        30 -> getStringResource(MR.strings.timeframesFilterSheet_LastMonth)
                        else -> getStringResource(MR.strings.timeframesFilterSheet_Total)
                    },
                    color = Color.White,
                    style = MaterialTheme.typography.sBoldBody
                )
                // The arrow has no content description because the text next to it already names
                // the control.
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = GaltezoColors.neutral30
                )
            }
        }
    }
}

@Composable
internal fun GodWinrateView(winrate: GodWinrate) {
    Column(
        modifier = Modifier
            .background(
                color = GaltezoColors.neutral90,
                shape = MaterialTheme.shapes.large
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RemoteImage(
            modifier = Modifier.clip(CircleShape).size(80.dp),
            imageUrl = winrate.god.imageUrl,
            contentScale = ContentScale.Crop
        )
        // capitalize upper-cases only the first character of the id, so "abc" shows as "Abc".
        Text(
            text = winrate.god.id.capitalize(),
            color = Color.White,
            style = MaterialTheme.typography.mHeader
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt drops the fraction instead of rounding, so 66.7 shows as "66%". The loss rate
            // is cut the same way on its own, so 66.7 and 33.3 show as 66% and 33%.
            Text(
                text = "${winrate.winrate.toInt()}%",
                color = GaltezoColors.infoLight,
                style = MaterialTheme.typography.xxsMediumBody
            )
            // The order is win percent, win count, a dot separator, loss percent, loss count, and
            // only the two percentages get accent colours.
            Text(
                text = "${winrate.wins}W",
                color = GaltezoColors.neutral30,
                style = MaterialTheme.typography.xxsMediumBody
            )
            Text(
                text = "·",
                color = GaltezoColors.neutral30,
                style = MaterialTheme.typography.xxsMediumBody
            )
            Text(
                text = "${winrate.lossrate.toInt()}%",
                color = GaltezoColors.errorLight,
                style = MaterialTheme.typography.xxsMediumBody
            )
            Text(
                text = "${winrate.losses}L",
                color = GaltezoColors.neutral30,
                style = MaterialTheme.typography.xxsMediumBody
            )
        }
    }
}

/**
 * Both previews wrap their content in GaltezoTheme, so the design-system colours and typography
 * resolve as they do in the app.
 */
@Preview
@Composable
@SuppressLint("UnusedPrivateMember")
private fun PlayerWinratesTab_Preview() =
    GaltezoTheme {
        WinratesComposables.PlayerWinratesTabComposables.preview()
    }

@Preview
@Composable
@SuppressLint("UnusedPrivateMember")
private fun GodWinrateView_Preview() =
    GaltezoTheme {
        WinratesComposables.PlayerWinratesTabComposables.godWinrateViewPreview()
    }
