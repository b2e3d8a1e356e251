/*
 * Renders a centred error state as a vertical stack: a 128dp-wide error image, then white centred
 * text, then whatever the caller appends. The header variant puts a large heading above a muted
 * body message and spaces its items 16dp apart instead of 32dp. Both images pass a null content
 * description, so accessibility services treat them as decorative.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.lHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

/**
 * Stacks the image, the text and any caller content, 32dp apart and centred. [content] runs in the
 * same ColumnScope, so its children get that spacing and centring too.
 */
@Composable
fun GenericErrorView(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = rememberImageResource(MR.images.meteorite_error),
            contentDescription = null,
            modifier = Modifier.width(128.dp),
        )
        // The text is drawn in plain white with the design system's xsRegularBody style, not a
        // theme colour.
        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.xsRegularBody
        )
        // Called last, so caller content such as an action button sits below the text.
        content()
    }
}

/**
 * Like GenericErrorView, but splits the wording into a header in the lHeader style and a message
 * in the neutral30 colour token, with the gap between all children halved to 16dp.
 */
@Composable
fun GenericErrorViewWithHeader(
    header: String,
    message: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = rememberImageResource(MR.images.meteorite_error),
            contentDescription = null,
            modifier = Modifier.width(128.dp),
        )
        Text(
            text = header,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.lHeader
        )
        // Unlike the white header, the message uses the neutral30 token.
        Text(
            text = message,
            color = GaltezoColors.neutral30,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.xsRegularBody
        )
        // Caller content follows the message and gets the same 16dp gap and centring.
        content()
    }
}
