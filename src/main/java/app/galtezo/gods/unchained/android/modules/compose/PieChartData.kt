/*
 * Pie chart input: a list of slices, each a value and colour.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.ui.graphics.Color

data class PieChartData(
    val slices: List<Slice>
) {
    data class Slice(val value: Float, val color: Color)

}
