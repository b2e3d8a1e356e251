package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium variant: same structure as large, but icons come from lambda4 and lambda5.
 */
internal val FilledButtonMediumContent: @Composable () -> Unit = {
    FilledButton(
        onClick = FilledButtonMediumOnClick,
        text = "Medium Button",
        startIcon = ComposableSingletonsFilledButton.lambda4,
        endIcon = ComposableSingletonsFilledButton.lambda5,
        size = ButtonSize.Medium,
    )
}
