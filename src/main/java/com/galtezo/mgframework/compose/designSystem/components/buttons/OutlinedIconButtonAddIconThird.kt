package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Icon for OutlinedIconButtonSmallContent. Null description marks it as purely decorative.
 */
internal val OutlinedIconButtonAddIconThird: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
