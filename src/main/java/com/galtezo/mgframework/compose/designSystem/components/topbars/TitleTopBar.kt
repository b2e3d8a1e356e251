/*
 * Renders a flat Material top app bar with a title and optional trailing actions, with no
 * navigation icon. The title uses the theme's body1 style at 17.5sp, elevation is fixed at zero
 * and the background defaults to transparent, matching BackTitleTopBar apart from the missing back
 * arrow.
 */
package com.galtezo.mgframework.compose.designSystem.components.topbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

@Composable
fun TitleTopBar(
    title: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = Color.Transparent,
) {
    // With navigationIcon left unset, TopAppBar places the title at its own default start inset
    // rather than after an icon slot.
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
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}

@Preview(showBackground = false)
@Composable
private fun TitleTopBar_Preview() {
    // GaltezoTheme supplies MaterialTheme.colors.background. It is passed explicitly because the
    // default is transparent.
    GaltezoTheme {
        TitleTopBar(
            title = "Home",
            backgroundColor = MaterialTheme.colors.background,
        )
    }
}
