package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

/**
 * Trailing Build icon for OutlinedButtonMediumContent. Null contentDescription marks it as
 * decorative.
 */
internal val OutlinedButtonBuildIconSecond: @Composable () -> Unit = {
  Icon(Icons.Default.Build, null)
}
