package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium variant: same structure as large, but icons come from the Second icons.
 */
internal val FilledButtonMediumContent: @Composable () -> Unit = {
    FilledButton(
        onClick = {},
        text = "Medium Button",
        startIcon = FilledButtonAddIconSecond,
        endIcon = FilledButtonBuildIconSecond,
        size = ButtonSize.Medium,
    )
}
