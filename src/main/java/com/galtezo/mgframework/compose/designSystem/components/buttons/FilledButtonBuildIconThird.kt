/*
 * Returns a composable lambda that draws the filled Build icon, marked decorative by its null
 * content description.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun FilledButtonBuildIconThird() = @Composable {
    Icon(Icons.Default.Build, null)
}
