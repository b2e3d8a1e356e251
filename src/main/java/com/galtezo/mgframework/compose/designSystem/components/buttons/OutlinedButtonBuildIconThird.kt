package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

/**
 * Trailing Build icon for OutlinedButtonSmallContent. It is decorative because contentDescription
 * is null.
 */
internal val OutlinedButtonBuildIconThird: @Composable () -> Unit = {
  Icon(Icons.Default.Build, null)
}
