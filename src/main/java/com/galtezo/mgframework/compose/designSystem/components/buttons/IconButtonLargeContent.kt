package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Large icon button whose icon comes from IconButtonAddIconFirst rather than the filled
 * variants.
 */
internal val IconButtonLargeContent: @Composable () -> Unit = {
    IconButton(
        onClick = {},
        size = ButtonSize.Large,
        content = IconButtonAddIconFirst,
    )
}
