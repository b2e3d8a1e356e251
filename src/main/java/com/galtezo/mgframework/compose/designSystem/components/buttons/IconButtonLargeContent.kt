package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Large icon button whose icon comes from ComposableSingletonsIconButton rather than the filled
 * variants.
 */
internal val IconButtonLargeContent: @Composable () -> Unit = {
    IconButton(
        onClick = IconButtonLargeOnClick,
        size = ButtonSize.Large,
        icon = ComposableSingletonsIconButton.lambda1,
    )
}
