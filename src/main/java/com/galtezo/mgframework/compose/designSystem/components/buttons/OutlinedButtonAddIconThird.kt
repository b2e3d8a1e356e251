package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Leading icon for OutlinedButtonSmallContent. Screen readers skip it because its description is
 * null.
 */
internal val OutlinedButtonAddIconThird: @Composable () -> Unit = {
  Icon(Icons.Default.Add, null)
}
