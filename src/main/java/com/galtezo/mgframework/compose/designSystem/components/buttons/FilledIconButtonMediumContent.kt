package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium icon-only filled button; the icon comes from
 * FilledIconButtonAddIconSecond.
 */
internal val FilledIconButtonMediumContent: @Composable () -> Unit = {
    FilledIconButton(
        onClick = {},
        size = ButtonSize.Medium,
        icon = FilledIconButtonAddIconSecond,
    )
}
