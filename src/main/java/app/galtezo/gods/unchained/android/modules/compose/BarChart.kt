package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp

/**
 * Bar chart: the y axis on the left, the x axis below, one bar per data bar in equal slots, and
 * each bar's label drawn by valueDrawer. Bars grow from zero over animation. Without a modifier the
 * chart fills the room its caller gives it.
 */
@Composable
fun BarChart(
    data: BarChartData,
    barDrawer: BarDrawer,
    modifier: Modifier = Modifier.fillMaxSize(),
    animation: AnimationSpec<Float> = TweenSpec(durationMillis = 500),
    xAxisDrawer: XAxisDrawer = SimpleXAxisDrawer(),
    yAxisDrawer: YAxisDrawer = SimpleYAxisDrawer(),
    valueDrawer: LabelDrawer = SimpleValueDrawer(),
) {
    // Same animation as PieChart: restarts from empty when the bars change.
    val progress = remember(data.bars) { Animatable(0f) }
    LaunchedEffect(data.bars) {
        progress.animateTo(targetValue = 1f, animationSpec = animation)
    }

    Canvas(modifier = modifier) {
        val canvas = drawContext.canvas
        val top = valueDrawer.requiredAboveBarHeight(this)
        val yAxisWidth = minOf(50.dp.toPx(), size.width / 10f)
        val xAxisTop = size.height - xAxisDrawer.requiredHeight(this) - valueDrawer.requiredXAxisHeight(this)
        val yAxisArea = Rect(0f, top, yAxisWidth, xAxisTop)
        val xAxisArea = Rect(yAxisWidth, xAxisTop, size.width, size.height)
        val barsArea = Rect(yAxisWidth, top, size.width, xAxisTop)

        val slotWidth = barsArea.width / data.bars.size.coerceAtLeast(1)
        data.bars.forEachIndexed { index, bar ->
            // Each bar takes the middle 60% of its slot.
            val left = barsArea.left + slotWidth * (index + 0.2f)
            val height = barsArea.height * bar.value / data.maxYValue * progress.value
            val barArea = Rect(left, barsArea.bottom - height, left + slotWidth * 0.6f, barsArea.bottom)
            barDrawer.drawBar(this, canvas, barArea, bar)
            valueDrawer.drawLabel(this, canvas, bar.label, barArea, xAxisArea)
        }

        xAxisDrawer.drawAxisLine(this, canvas, xAxisArea)
        yAxisDrawer.drawAxisLine(this, canvas, yAxisArea)
        yAxisDrawer.drawAxisLabels(this, canvas, yAxisArea, 0f, data.maxYValue)
    }
}
