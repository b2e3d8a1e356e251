/*
 * Shows a small FilledIconButton with a click handler that does nothing, and draws
 * FilledIconButtonAddIconThird as its icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

internal val FilledIconButtonSmallContent: @Composable () -> Unit = {
    FilledIconButton(
        onClick = {},
        size = ButtonSize.Small,
        icon = FilledIconButtonAddIconThird,
    )
}
