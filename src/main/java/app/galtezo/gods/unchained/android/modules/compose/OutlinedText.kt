/*
 * Draws outlined text by stacking two layers: a classic TextView whose paint strokes the glyph
 * edges in the outline colour, with a Compose Text on top that fills them with the foreground
 * colour and a drop shadow. Both layers get the same text and size, so the stroke traces the
 * fill's outline.
 */
package app.galtezo.gods.unchained.android.modules.compose

import android.graphics.Paint
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader

@Composable
fun PoppinsOutlinedText(
    text: String,
    outlineColor: Color,
    foregroundColor: Color,
    fontSize: TextUnit,
) {
    // Box draws its children in order, so the Compose Text drawn last covers the inner half of the
    // stroke. The TextView textSize setter reads the number as sp, so 15.sp gives 15 sp in both
    // layers.
    Box {
        // TextView with stroke to create the outlined text effect using the provided
        // outlineColor
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    this.typeface = MR.fonts.Poppins.bold.getTypeface(context)
                    // With STROKE style only the glyph edges are painted, 5 px wide and centred on
                    // the outline.
                    this.paint.strokeWidth = 5f
                    this.paint.style = Paint.Style.STROKE
                }
            },
            // Runs again on each recomposition, so the outline keeps the fill's text, colour and size.
            update = { textView ->
                textView.text = text
                textView.setTextColor(outlineColor.toArgb())
                textView.textSize = fontSize.value
            },
        )

        // Compose Text as a fill to match the mHeader design system
        Text(
            text = text,
            color = foregroundColor,
            style = MaterialTheme.typography.mHeader.copy(
                fontSize = fontSize,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.75f),
                    offset = Offset(4f, 4f)
                )
            )

        )
    }
}

/**
 * Shows white text with a black outline at 15 sp.
 */
@Preview
@Composable
private fun PoppinsOutlinedText_Preview() {
    PoppinsOutlinedText(
        text = "ABCD 0123",
        outlineColor = Color.Black,
        foregroundColor = Color.White,
        fontSize = 15.sp,
    )
}
