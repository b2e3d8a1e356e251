/*
 * Returns a composable lambda that draws an icon-only CircleIconButton at ButtonSize.Medium,
 * showing a decorative Add icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal fun CircleIconButtonMediumContent() = @Composable {
    // CircleIconButton takes its size as size, not buttonSize, and the empty onClick does nothing.
    CircleIconButton(
        onClick = {},
        content = { Icon(Icons.Default.Add, null) },
        size = ButtonSize.Medium,
    )
}
