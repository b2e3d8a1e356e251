/*
 * Returns a composable lambda that draws an icon-only CircleIconButton at ButtonSize.Small with a
 * decorative Add icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal fun CircleIconButtonSmallContent() = @Composable {
    // The empty onClick means a tap has no effect on any state.
    CircleIconButton(
        onClick = {},
        content = { Icon(Icons.Default.Add, null) },
        size = ButtonSize.Small,
    )
}
