/*
 * Draws a fixed-size rounded card with a centered title above a bar chart built from an integer
 * map. Each map entry becomes one bar, labelled by its key and sized by its value. The bars go to
 * the shared BarChart together with drawers that hide the axis lines and the y-axis labels. Only
 * the bar gradient and the bold value text remain visible.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail.chart

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galtezo.gods.unchained.android.modules.compose.BarChart
import app.galtezo.gods.unchained.android.modules.compose.BarChartData
import app.galtezo.gods.unchained.android.modules.compose.SimpleValueDrawer
import app.galtezo.gods.unchained.android.modules.compose.SimpleXAxisDrawer
import app.galtezo.gods.unchained.android.modules.compose.SimpleYAxisDrawer
import app.galtezo.gods.unchained.android.modules.compose.GaltezoBarDrawer
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

/**
 * Bars are built in the map's own iteration order, so a caller that wants keys in ascending order
 * must pass a map that iterates that way.
 */
@Composable
fun DeckManaCostChart(data: Map<Int, Int>) {

    // Each entry maps to a bar whose height is the value as a float and whose label is the key as
    // text, so the entry 3 to 5 becomes a bar labelled "3" with value 5f.
    val bars =
        data.entries.map { entry ->
            BarChartData.Bar(
                value = entry.value.toFloat(),
                color = GaltezoColors.secondary,
                label = entry.key.toString(),
            )
        }

    // Padding comes last in the chain, so it only insets the title and chart, while the background
    // and border still cover the full 288 by 177 dp box with the same 8 dp corners.
    Column(
        modifier =
            Modifier
                .width(288.dp)
                .height(177.dp)
                .background(GaltezoColors.neutral90, shape = RoundedCornerShape(8.dp))
                .border(1.dp, color = GaltezoColors.neutral80, shape = RoundedCornerShape(8.dp))
                .padding(top = 8.dp, end = 26.dp, bottom = 38.dp),
    ) {
        // The column centers the padded box, so the 20 dp start padding shifts the visible text
        // about 10 dp right of center.
        Text(
            text = getStringResource(MR.strings.DeckDetail_ManaCost),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 20.dp),
            color = Color.White,
            style = MaterialTheme.typography.xsBoldBody,
        )
        // The axes are given transparent colors, so they are still handled by their drawers but
        // cannot be seen. The bar brush fades from solid secondary at the top to 20% alpha at the
        // bottom. If the bold Poppins font cannot be loaded, the value text uses Typeface.DEFAULT.
        BarChart(
            data = BarChartData(
                bars = bars,
            ),
            barDrawer =
                GaltezoBarDrawer(
                    brush =
                        Brush.verticalGradient(
                            listOf(
                                GaltezoColors.secondary,
                                GaltezoColors.secondary.copy(alpha = 0.2f),
                            ),
                        ),
                    cornerRadius = CornerRadius(4.dp.value, 4.dp.value),
                ),
            xAxisDrawer = SimpleXAxisDrawer(
                axisLineColor = Color.Transparent,
            ),
            yAxisDrawer = SimpleYAxisDrawer(
                labelTextColor = Color.Transparent,
                axisLineColor = Color.Transparent,
            ),
            valueDrawer =
                SimpleValueDrawer(
                    startDrawPosition = SimpleValueDrawer.DrawLocation.XAxis,
                    textFontSize = 14.sp,
                    color = GaltezoColors.neutral30,
                    typeface = MR.fonts.Poppins.bold.getTypeface(LocalContext.current) ?: Typeface.DEFAULT,
                ),
        )
    }
}
