/*
 * Shows one outlined icon button at Large size, holding only the First Add icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so presses have no effect.
 */
internal val OutlinedIconButtonLargeContent: @Composable () -> Unit = {
  OutlinedIconButton(
     onClick = {},
     size = ButtonSize.Large,
     icon = OutlinedIconButtonAddIconFirst
  )
}
