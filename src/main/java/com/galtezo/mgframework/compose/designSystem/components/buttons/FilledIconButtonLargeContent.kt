/*
 * Shows a large FilledIconButton with a click handler that does nothing, and draws
 * FilledIconButtonAddIconFirst as its icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

internal val FilledIconButtonLargeContent: @Composable () -> Unit = {
    FilledIconButton(
        onClick = {},
        size = ButtonSize.Large,
        icon = FilledIconButtonAddIconFirst,
    )
}
