/*
 * Draws a Surface holding a single Row, and the variant composables such as ErrorSnackbar supply
 * the colour and the drawable. Everything inside the Row takes its default colour from the
 * Surface's contentColor.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

/**
 * Shared body of the Error, Info, Success and Warning snackbars: the icon, then the message, then
 * the action if there is one, in a rounded bar of backgroundColor.
 */
@Composable
internal fun Snackbar(
    message: String,
    backgroundColor: Color,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
    action: (@Composable () -> Unit)? = null,
) {
    // A White contentColor makes the icon tint and the message colour white whatever
    // backgroundColor is, and action content that reads LocalContentColor is white too.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = backgroundColor,
        contentColor = Color.White,
        elevation = elevation,
    ) {
        // spacedBy puts 12dp between neighbouring children only, so with a null action there is
        // one gap, between icon and text.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon must be a valid drawable resource id for painterResource. The null description
            // keeps screen readers to the message text.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) gives the message all the width left once the icon and action are
            // measured, so the action stays at the end edge and a long message wraps.
            Text(text = message, modifier = Modifier.weight(1f), style = MaterialTheme.typography.xsRegularBody)
            // A null action adds no child, so nothing is drawn and no gap follows the text.
            action?.invoke()
        }
    }
}
