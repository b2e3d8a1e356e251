/*
 * Shows a small FilledButton with a fixed label and a click handler that does nothing. Its icons
 * are the results of calling FilledButtonAddIconThird() and FilledButtonBuildIconThird().
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

internal val FilledButtonSmallContent: @Composable () -> Unit = {
    FilledButton(
        onClick = {},
        text = "Small Button",
        startIcon = FilledButtonAddIconThird(),
        endIcon = FilledButtonBuildIconThird(),
        size = ButtonSize.Small,
    )
}
