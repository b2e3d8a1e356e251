/*
 * Shows one outlined icon button at Small size, holding only the Third Add icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so presses have no effect.
 */
internal val OutlinedIconButtonSmallContent: @Composable () -> Unit = {
  OutlinedIconButton(
     onClick = {},
     size = ButtonSize.Small,
     icon = OutlinedIconButtonAddIconThird
  )
}
