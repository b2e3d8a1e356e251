/*
 * Returns a composable lambda drawing the filled Build icon; calling this function itself composes
 * nothing.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonBuildIconSecond() = @Composable {
    Icon(Icons.Default.Build, null)
}
