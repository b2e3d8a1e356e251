/*
 * Returns a composable lambda that draws the filled Build icon, with a null content description
 * marking it decorative.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonBuildIconFirst() = @Composable {
    Icon(Icons.Default.Build, null)
}
