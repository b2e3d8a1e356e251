/*
 * Shows a medium IconButton with a click handler that does nothing, and passes
 * IconButtonAddIconSecond as its content slot.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

internal val IconButtonMediumContent: @Composable () -> Unit = {
    IconButton(
        onClick = {},
        size = ButtonSize.Medium,
        content = IconButtonAddIconSecond,
    )
}
