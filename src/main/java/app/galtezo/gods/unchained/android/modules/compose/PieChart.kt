/*
 * Animates a pie chart whose slices grow from zero to their share of a full circle. PieChart keeps
 * one Animatable progress value from 0 to 1, restarts it when the slice list changes, and passes
 * its current value down on each frame. DrawPieChart then walks the slices in list order on a
 * Canvas and gives each one to the SliceDrawer with a start angle that adds up the sweeps drawn
 * before it.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun PieChart(
    data: PieChartData,
    modifier: Modifier = Modifier,
    animation: AnimationSpec<Float> = TweenSpec(durationMillis = 500),
    sliceDrawer: SliceDrawer = SimpleSliceDrawer()
) {
    // Keyed on the slices so a new list gets a fresh Animatable at 0; without the key the value
    // would stay at 1 and nothing would replay.
    val progress = remember(data.slices) {
        Animatable(0f)
    }
    // Uses the same key, so the animation coroutine restarts exactly when the Animatable is
    // replaced.
    LaunchedEffect(data.slices) {
        progress.animateTo(targetValue = 1f, animationSpec = animation)
    }
    DrawPieChart(
        data = data,
        modifier = modifier,
        progress = progress.value,
        drawer = sliceDrawer,
    )
}

@Composable
private fun DrawPieChart(
    data: PieChartData,
    modifier: Modifier,
    progress: Float,
    drawer: SliceDrawer,
) {
    val slices = data.slices

    Canvas(modifier = modifier) {

        val canvas = drawContext.canvas
        // Each slice starts where the last one ended: values 1 and 3 at progress 1 give sweeps of
        // 0 to 90 and 90 to 360 degrees.
        var startAngle = 0f

        slices.forEach { slice ->

            val arcAngle = slice.calculateAngle(data.totalSize, progress)

            drawer.drawSlice(
                drawScope = this,
                canvas = canvas,
                drawingSize = size,
                startAngle = startAngle,
                arcAngle = arcAngle,
                slice = slice
            )

            startAngle += arcAngle
        }

    }

}

/**
 * Denominator for calculateAngle, summed over every slice value.
 */
val PieChartData.totalSize: Float
    get() = slices.map { it.value }.sum()

// Share of the full circle for this slice, scaled by the animation progress.
fun PieChartData.Slice.calculateAngle(totalLength: Float, progress: Float): Float =
    value * progress * 360f / totalLength
