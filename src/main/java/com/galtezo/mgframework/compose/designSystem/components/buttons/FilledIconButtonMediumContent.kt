package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium icon-only filled button; the icon comes from
 * ComposableSingletonsFilledIconButton.lambda3.
 */
internal val FilledIconButtonMediumContent: @Composable () -> Unit = {
    FilledIconButton(
        onClick = FilledIconButtonMediumOnClick,
        size = ButtonSize.Medium,
        icon = ComposableSingletonsFilledIconButton.lambda3,
    )
}
