/*
 * Drawing strategies for a bar chart: one paints a single bar into its rectangle, one draws the
 * x-axis line and says how tall its strip must be, and one draws the y-axis line with value
 * labels. Each method gets the DrawScope, the Canvas and rectangles in the DrawScope's own
 * coordinates. Bars and axis lines are drawn through DrawScope calls, while the y labels go to the
 * Android native canvas with an android.graphics.Paint, since that is where text is drawn. The
 * drawers hold only their constructor settings, so one instance can serve every bar and every
 * frame.
 */
package app.galtezo.gods.unchained.android.modules.compose

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one bar of a BarChart into barArea.
 */
interface BarDrawer {
    /**
     * barArea is in the same coordinates as drawScope.size; an implementation may draw through
     * either drawScope or canvas.
     */
    fun drawBar(drawScope: DrawScope, canvas: Canvas, barArea: Rect, bar: BarChartData.Bar)
}

/**
 * Fills each bar with brush, ignoring the bar's colour, with rounded corners. The brush spans the
 * bar itself, so a vertical gradient runs from the bar's top to its bottom.
 */
class GaltezoBarDrawer(
    private val brush: Brush,
    private val cornerRadius: CornerRadius = CornerRadius.Zero,
) : BarDrawer {
    override fun drawBar(drawScope: DrawScope, canvas: Canvas, barArea: Rect, bar: BarChartData.Bar) {
        with(drawScope) {
            // inset takes the gap on each side, so the right and bottom gaps are the scope's size
            // minus the area's far edges; inside the block, size equals barArea's size. Example:
            // scope 300x200, barArea (10, 50, 40, 200) gives insets 10, 50, 260, 0 and a 30x150
            // box, which drawRoundRect fills with its default origin and size.
            inset(barArea.left, barArea.top, size.width - barArea.right, size.height - barArea.bottom) {
                drawRoundRect(brush = brush, cornerRadius = cornerRadius)
            }
        }
    }
}

/**
 * requiredHeight is the strip height in pixels that drawAxisLine needs; it takes the DrawScope so
 * it can convert Dp with the current density.
 */
interface XAxisDrawer {
    fun requiredHeight(drawScope: DrawScope): Float
    fun drawAxisLine(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect)
}

/**
 * A line along the top of the x-axis area.
 */
class SimpleXAxisDrawer(
    private val axisLineThickness: Dp = 1.dp,
    private val axisLineColor: Color = Color.Black,
) : XAxisDrawer {
    /**
     * The strip is 1.5 times the line thickness. Example: 1.dp at density 2 gives a 2px line and
     * 3px reserved.
     */
    override fun requiredHeight(drawScope: DrawScope): Float = with(drawScope) { axisLineThickness.toPx() * 1.5f }

    override fun drawAxisLine(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect) {
        with(drawScope) {
            // drawLine strokes centred on its path, so moving down by half the thickness puts the
            // stroke's top edge on drawableArea.top. Example: top 100 and 2px give y 101, so the
            // stroke covers 100 to 102.
            val y = drawableArea.top + axisLineThickness.toPx() / 2f
            drawLine(axisLineColor, Offset(drawableArea.left, y), Offset(drawableArea.right, y), axisLineThickness.toPx())
        }
    }
}

/**
 * minValue and maxValue are the values shown at drawableArea's bottom and top edges.
 */
interface YAxisDrawer {
    fun drawAxisLine(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect)
    fun drawAxisLabels(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect, minValue: Float, maxValue: Float)
}

/**
 * A line along the right of the y-axis area, and labelCount + 1 evenly spaced values from
 * minValue (bottom) to maxValue (top) left of it.
 */
class SimpleYAxisDrawer(
    private val labelTextSize: TextUnit = 12.sp,
    private val labelTextColor: Color = Color.Black,
    private val labelCount: Int = 3,
    private val axisLineThickness: Dp = 1.dp,
    private val axisLineColor: Color = Color.Black,
) : YAxisDrawer {
    override fun drawAxisLine(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect) {
        with(drawScope) {
            // Moving left by half the thickness puts the centred stroke's right edge exactly on
            // drawableArea.right.
            val x = drawableArea.right - axisLineThickness.toPx() / 2f
            drawLine(axisLineColor, Offset(x, drawableArea.top), Offset(x, drawableArea.bottom), axisLineThickness.toPx())
        }
    }

    override fun drawAxisLabels(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect, minValue: Float, maxValue: Float) {
        // A new Paint is built on each call; the text size is turned from sp into pixels with the
        // scope's density.
        val paint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            color = labelTextColor.toArgb()
            textSize = with(drawScope) { labelTextSize.toPx() }
        }
        // Labels are right-aligned to a point 4dp left of the area's right edge, which leaves a
        // gap before the axis line.
        val right = drawableArea.right - with(drawScope) { 4.dp.toPx() }
        // The range is inclusive, so labelCount 3 draws four labels, at i = 0, 1, 2, 3.
        for (i in 0..labelCount) {
            // Worked values: min 0, max 30 and labelCount 3 give 0, 10, 20, 30, running from
            // bottom to top.
            val value = minValue + (maxValue - minValue) * i / labelCount
            // i = 0 is the bottom edge and i = labelCount is the top. Adding half the text size
            // lowers the baseline so the text sits roughly centred on its tick. Example: bottom
            // 300, height 300, count 3 gives 300, 200, 100, 0 before that shift.
            val y = drawableArea.bottom - drawableArea.height * i / labelCount + paint.textSize / 2f
            // String.format uses the default locale, so the decimal separator follows the device;
            // 12.345 becomes 12.3 in an English locale.
            canvas.nativeCanvas.drawText("%.1f".format(value), right, y, paint)
        }
    }
}
