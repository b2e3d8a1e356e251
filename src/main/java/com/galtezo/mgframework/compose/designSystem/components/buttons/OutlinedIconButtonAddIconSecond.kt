package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Icon for OutlinedIconButtonMediumContent. Null contentDescription means accessibility services
 * skip it.
 */
internal val OutlinedIconButtonAddIconSecond: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
