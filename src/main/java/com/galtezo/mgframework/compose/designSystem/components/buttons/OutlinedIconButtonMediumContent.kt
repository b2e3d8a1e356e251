/*
 * Shows one outlined icon button at Medium size, holding only the Second Add icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so presses have no effect.
 */
internal val OutlinedIconButtonMediumContent: @Composable () -> Unit = {
  OutlinedIconButton(
     onClick = {},
     size = ButtonSize.Medium,
     icon = OutlinedIconButtonAddIconSecond
  )
}
