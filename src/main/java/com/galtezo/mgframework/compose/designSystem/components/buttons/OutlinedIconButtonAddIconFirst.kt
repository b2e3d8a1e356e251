package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Icon for OutlinedIconButtonLargeContent. Null description leaves accessibility services nothing
 * to announce.
 */
internal val OutlinedIconButtonAddIconFirst: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
