package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Empty onClick means taps do nothing. The icon comes from IconButtonAddIconThird.
 */
internal val IconButtonSmallContent: @Composable () -> Unit = {
  IconButton(onClick = {}, size = ButtonSize.Small, content = IconButtonAddIconThird)
}
