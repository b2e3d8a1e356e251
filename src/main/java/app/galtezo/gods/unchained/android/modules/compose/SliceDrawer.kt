package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws one slice of a PieChart, arcAngle degrees from startAngle.
 */
interface SliceDrawer {
    fun drawSlice(
        drawScope: DrawScope,
        canvas: Canvas,
        drawingSize: Size,
        startAngle: Float,
        arcAngle: Float,
        slice: PieChartData.Slice,
    )
}

/**
 * Draws slices as arcs of a ring centred in the drawing area. sliceThickness is the ring's width
 * in percent of the area's radius.
 */
class SimpleSliceDrawer(private val sliceThickness: Float = 25f) : SliceDrawer {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Stroke
    }

    override fun drawSlice(
        drawScope: DrawScope,
        canvas: Canvas,
        drawingSize: Size,
        startAngle: Float,
        arcAngle: Float,
        slice: PieChartData.Slice,
    ) {
        val diameter = minOf(drawingSize.width, drawingSize.height)
        val thickness = diameter / 2f * sliceThickness / 100f
        // The stroke is centred on the arc, so the arc is inset by half the thickness.
        val inset = thickness / 2f
        val left = (drawingSize.width - diameter) / 2f + inset
        val top = (drawingSize.height - diameter) / 2f + inset
        canvas.drawArc(
            rect = Rect(left, top, left + diameter - thickness, top + diameter - thickness),
            startAngle = startAngle,
            sweepAngle = arcAngle,
            useCenter = false,
            paint = paint.apply {
                color = slice.color
                strokeWidth = thickness
            },
        )
    }
}
