/*
 * Draws a fixed-size card showing a deck's rarity counts as a pie chart, with a row of coloured
 * count labels beneath it. The input map is turned into one slice map that feeds both the chart
 * and the label row, so both follow the map's iteration order. Pressing a label stores that rarity
 * and its count in remembered state. While that state is non-null, an overlay across the whole
 * card shows the count and the rarity name.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail.chart

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.PieChart
import app.galtezo.gods.unchained.android.modules.compose.PieChartData
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.cards.CardRarity
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DeckCardRaritiesChart(data: Map<CardRarity, Int>) {
    // Each count becomes a float slice coloured by its rarity, so an entry with count 12 becomes a
    // slice of value 12f.
    val slices: Map<CardRarity, PieChartData.Slice> = data.mapValues {
        PieChartData.Slice(
            value = it.value.toFloat(),
            color = it.key.color
        )
    }
    // A null value means no overlay. The value is held across recompositions so the overlay
    // persists while a touch is in progress.
    val tappedCardRarityState: MutableState<Pair<CardRarity, Int>?> = remember { mutableStateOf(null) }

    Box(
        Modifier
            .height(177.dp)
            .width(226.dp)
            .background(GaltezoColors.neutral90, RoundedCornerShape(8.dp))
            .border(1.dp, (GaltezoColors.neutral80), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getStringResource(MR.strings.deckDetail_CardRarity),
                color = Color.White,
                style = MaterialTheme.typography.xsBoldBody
            )
            Spacer(Modifier.height(12.dp))

            // The chart receives the slices in the same order that the label row below iterates
            // them.
            PieChart(
                PieChartData(slices.values.toList()),
                modifier = Modifier
                    .size(74.dp),
            )

            Spacer(Modifier.height(24.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // An empty map draws no labels, and because the loop body never runs, the last()
                // call below is never reached.
                slices.forEach {
                    Text(
                        modifier = Modifier.pointerInteropFilter { event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                // The float slice value is turned back into the original count
                                // here, so 12f is stored as 12.
                                tappedCardRarityState.value = Pair(it.key, it.value.value.toInt())
                            } else {
                                // Any action other than a press, including move, up and cancel,
                                // clears the overlay. It is therefore shown only until the next
                                // event for that pointer arrives.
                                tappedCardRarityState.value = null
                            }
                            // Returning true consumes every event, so this label keeps receiving
                            // the rest of the gesture.
                            true
                        },
                        text = it.value.value.toInt().toString(),
                        style = MaterialTheme.typography.xsBoldBody,
                        color = it.value.color
                    )
                    // A separator dot is drawn after every label except the last. Map keys are
                    // unique, so only the final entry matches.
                    if (it.key != slices.keys.last())
                        Box(
                            modifier = Modifier
                                .size(2.dp)
                                .background(GaltezoColors.neutral30, CircleShape)
                        )
                }
            }
        }

        // This is declared after the Column inside the same Box, so it is drawn on top and
        // fillMaxSize makes it cover the whole card.
        tappedCardRarityState.value?.let {
            Box(
                modifier = Modifier
                    .background(GaltezoColors.neutral100.copy(alpha = 0.7f))
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "${it.second} ${it.first.name}",
                    color = it.first.color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.xsBoldBody
                )
            }
        }
    }
}
