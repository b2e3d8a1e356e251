package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

/**
 * Trailing Build icon for OutlinedButtonComposable9. It is decorative because contentDescription
 * is null.
 */
internal val OutlinedButtonComposable8: @Composable () -> Unit = {
  Icon(Icons.Default.Build, null)
}
