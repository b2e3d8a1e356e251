/*
 * Returns a composable lambda for the filled Build icon; the null description keeps it out of
 * accessibility.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonBuildIconThird() = @Composable {
    Icon(Icons.Default.Build, null)
}
