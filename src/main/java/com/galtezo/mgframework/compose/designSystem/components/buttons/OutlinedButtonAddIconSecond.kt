package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Leading icon for OutlinedButtonMediumContent. Null description keeps screen readers from
 * announcing it.
 */
internal val OutlinedButtonAddIconSecond: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
