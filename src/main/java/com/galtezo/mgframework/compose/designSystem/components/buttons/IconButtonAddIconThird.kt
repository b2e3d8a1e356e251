package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Null content description keeps this icon out of accessibility announcements. It is used as
 * IconButtonSmallContent's icon.
 */
internal val IconButtonAddIconThird: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
