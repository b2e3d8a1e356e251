/*
 * Draws bar labels as text on the Android native canvas at one of three vertical positions chosen
 * when the drawer is built. The two required-height methods report how much room a layout must
 * reserve above the bars or in the x-axis strip: 1.5 times the text height for the matching
 * position, and zero for the others. drawLabel then chooses the baseline from the same setting, so
 * room is only reserved where text will be drawn.
 */
package app.galtezo.gods.unchained.android.modules.compose

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Draws each bar's label centred on the bar: inside its top, above it (room is kept above the
 * bars), or below it in the x-axis area (room is kept there).
 */
class SimpleValueDrawer(
    private val startDrawPosition: DrawLocation = DrawLocation.Inside,
    private val textFontSize: TextUnit = 12.sp,
    private val color: Color = Color.Black,
    private val typeface: Typeface = Typeface.DEFAULT,
) : LabelDrawer {

    enum class DrawLocation { Inside, Outside, XAxis }

    /**
     * The text height is the font size in pixels, not a measured glyph height.
     */
    private fun textHeight(drawScope: DrawScope): Float = with(drawScope) { textFontSize.toPx() }

    override fun requiredAboveBarHeight(drawScope: DrawScope): Float =
        if (startDrawPosition == DrawLocation.Outside) textHeight(drawScope) * 1.5f else 0f

    override fun requiredXAxisHeight(drawScope: DrawScope): Float =
        if (startDrawPosition == DrawLocation.XAxis) textHeight(drawScope) * 1.5f else 0f

    override fun drawLabel(drawScope: DrawScope, canvas: Canvas, label: String, barArea: Rect, xAxisArea: Rect) {
        val textHeight = textHeight(drawScope)
        // Each y is a text baseline. Example: with textHeight 30 and a bar top at 100, Inside puts
        // the baseline at 130, Outside at 85, and XAxis puts it 7.5 above the x-axis area's
        // bottom.
        val y = when (startDrawPosition) {
            DrawLocation.Inside -> barArea.top + textHeight
            DrawLocation.Outside -> barArea.top - textHeight / 2f
            DrawLocation.XAxis -> xAxisArea.bottom - textHeight / 4f
        }
        // A new Paint is built on each call; with CENTER alignment, x is the text's horizontal
        // middle.
        val paint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            color = this@SimpleValueDrawer.color.toArgb()
            textSize = textHeight
            typeface = this@SimpleValueDrawer.typeface
        }
        canvas.nativeCanvas.drawText(label, barArea.center.x, y, paint)
    }
}
