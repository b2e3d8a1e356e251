/*
 * Strategy for drawing a bar's label into its bar area or x-axis area. Implementations may reserve
 * extra height above bars or for the axis, which is zero by default.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope

interface LabelDrawer {
    fun requiredAboveBarHeight(drawScope: DrawScope): Float = 0f
    fun requiredXAxisHeight(drawScope: DrawScope): Float = 0f

    fun drawLabel(
        drawScope: DrawScope,
        canvas: Canvas,
        label: String,
        barArea: Rect,
        xAxisArea: Rect,
    )
}
