/*
 * Shows a fixed-size card that breaks a deck down by card type, with a title, a small pie chart
 * and a coloured legend row. Each map entry becomes one pie slice, and the same entry feeds one
 * legend label. Both the slice and its label take their colour from the private `color` extension.
 * Because both walk the same map in its iteration order, each slice lines up with its label.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.PieChart
import app.galtezo.gods.unchained.android.modules.compose.PieChartData
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.detail.SimpleCardType

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

@Composable
fun DeckCardTypeChart(data: Map<SimpleCardType, Int>) {
    // `mapValues` keeps each type as the key and `toList` turns the map into (type, slice) pairs
    // in the map's iteration order. Counts become Float because the slice value is a Float.
    val chartSlices = data.mapValues {
        PieChartData.Slice(
            value = it.value.toFloat(),
            color = it.key.color
        )
    }.toList()

    // Padding comes after background and border, so the fill and outline cover the full 270 by 177
    // dp box and only the content is inset.
    Column(
        modifier = Modifier
            .height(177.dp)
            .width(270.dp)
            .background(
                color = GaltezoColors.neutral90,
                shape = RoundedCornerShape(8.dp)
            ).border(
                width = 1.dp,
                color = GaltezoColors.neutral80,
                shape = RoundedCornerShape(8.dp)
            ).padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = MR.strings.deckDetail_CardTypes.getStringResource(),
            color = Color.White,
            style = MaterialTheme.typography.xsBoldBody,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the slice half of each pair is passed on. The pie therefore gets one slice per map
        // entry, in the same order as the legend.
        PieChart(
            data = PieChartData(chartSlices.map { it.second }),
            modifier = Modifier.size(74.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `chartSlices` has one element per map entry, so `lastIndex` is the entry count minus
            // one. With three types, dots follow indices 0 and 1. An empty map gives no labels and
            // no dots.
            data.map { it.key to it.value }.forEachIndexed { index, data ->
                Text(
                    text = "${data.second} ${data.first.label.getStringResource()}",
                    color = data.first.color,
                    style = MaterialTheme.typography.xsBoldBody,
                )
                // Dot separator between entries, not after the last one
                if (index < chartSlices.lastIndex) {
                    Box(
                        modifier = Modifier
                            .size(2.dp)
                            .background(
                                color = GaltezoColors.neutral30,
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * A `when` used as a value must cover every `SimpleCardType`, so a new type won't compile without
 * its own branch here. Creature and GodPower share a colour, so only their label text tells them
 * apart.
 */
private val SimpleCardType.color: Color
    get() = when (this) {
        SimpleCardType.Creature -> GaltezoColors.success
        SimpleCardType.Spell -> GaltezoColors.secondary
        SimpleCardType.Relic -> GaltezoColors.neutral30
        SimpleCardType.GodPower -> GaltezoColors.success
    }
