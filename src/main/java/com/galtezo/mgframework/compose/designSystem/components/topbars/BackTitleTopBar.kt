/*
 * Renders a flat Material top app bar with a back-arrow button, a title, and any trailing actions
 * the caller supplies. The caller's modifier, actions and background color go straight to
 * TopAppBar, and each tap on the arrow calls onBack. Elevation is fixed at zero, so the bar casts
 * no shadow and, with the transparent default, shows whatever is drawn behind it.
 */
package com.galtezo.mgframework.compose.designSystem.components.topbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

@Composable
fun BackTitleTopBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = Color.Transparent,
) {
    // The title style copies body1 and changes only fontSize, so weight, font family and the other
    // text attributes still come from the current theme's typography.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 17.5.sp,
                ),
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onBack() }) {
                // Because contentDescription is null, accessibility services get no label for the
                // back arrow, and the button's purpose is conveyed only visually.
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}

@Preview(showBackground = false)
@Composable
private fun BackTitleTopBar_Preview() {
    // GaltezoTheme supplies the MaterialTheme colors and typography. The background is passed
    // explicitly because the transparent default leaves nothing behind the bar in this preview.
    GaltezoTheme {
        BackTitleTopBar(
            title = "Home",
            onBack = {},
            backgroundColor = MaterialTheme.colors.background,
        )
    }
}
