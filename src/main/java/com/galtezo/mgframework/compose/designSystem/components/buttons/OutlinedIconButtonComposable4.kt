package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium outlined icon button. Its click handler does nothing, so taps change nothing.
 */
internal val OutlinedIconButtonComposable4: @Composable () -> Unit = {
  OutlinedIconButton(
     onClick = {},
     size = ButtonSize.Medium,
     icon = OutlinedIconButtonComposable3
  )
}
