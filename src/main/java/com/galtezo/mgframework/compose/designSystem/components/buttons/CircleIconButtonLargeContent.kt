package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * This is a large icon-only button with no label. The Add icon is decorative, and the
 * click does nothing.
 */
internal fun CircleIconButtonLargeContent() = @Composable {
    CircleIconButton(
        onClick = {},
        content = { Icon(Icons.Default.Add, null) },
        size = ButtonSize.Large
    )
}
