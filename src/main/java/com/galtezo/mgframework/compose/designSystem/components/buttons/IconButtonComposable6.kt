package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Empty onClick means taps do nothing. The icon comes from IconButtonComposable5.
 */
internal val IconButtonComposable6: @Composable () -> Unit = {
  IconButton(onClick = {}, size = ButtonSize.Small, content = IconButtonComposable5)
}
