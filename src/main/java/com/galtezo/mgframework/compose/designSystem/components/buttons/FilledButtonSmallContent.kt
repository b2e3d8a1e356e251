package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Small variant; size is the only styling input that differs from the other two.
 */
internal val FilledButtonSmallContent: @Composable () -> Unit = {
    FilledButton(
        onClick = FilledButtonSmallOnClick,
        text = "Small Button",
        startIcon = ComposableSingletonsFilledButton.lambda7,
        endIcon = ComposableSingletonsFilledButton.lambda8,
        size = ButtonSize.Small,
    )
}
