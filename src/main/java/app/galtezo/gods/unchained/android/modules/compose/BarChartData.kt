package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.ui.graphics.Color

data class BarChartData(
    val bars: List<Bar>
) {
    /**
     * One bar: value sets its height, label names it.
     */
    data class Bar(val value: Float, val color: Color, val label: String)

    // Bars start at zero; the tallest bar reaches the top. With no bar above zero the scale is 1.
    val maxYValue: Float
        get() = bars.maxOfOrNull { it.value }?.takeIf { it > 0f } ?: 1f
}
