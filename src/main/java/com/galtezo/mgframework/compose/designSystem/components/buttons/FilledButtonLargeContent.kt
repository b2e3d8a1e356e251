package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Large filled button with fixed label; both icons come from shared top-level values.
 */
internal val FilledButtonLargeContent: @Composable () -> Unit = {
    FilledButton(
        onClick = {},
        text = "Large Button",
        startIcon = FilledButtonAddIconFirst,
        endIcon = FilledButtonBuildIconFirst,
        size = ButtonSize.Large,
    )
}
