package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Large filled button with fixed label; its click handler and both icons come from shared
 * top-level values.
 */
internal val FilledButtonLargeContent: @Composable () -> Unit = {
    FilledButton(
        onClick = FilledButtonLargeOnClick,
        text = "Large Button",
        startIcon = ComposableSingletonsFilledButton.lambda1,
        endIcon = ComposableSingletonsFilledButton.lambda2,
        size = ButtonSize.Large,
    )
}
