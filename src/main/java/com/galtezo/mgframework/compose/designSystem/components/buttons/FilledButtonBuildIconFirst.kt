/*
 * Draws the Build icon that the large filled button uses as its end icon; the null content
 * description leaves it decorative.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal val FilledButtonBuildIconFirst: @Composable () -> Unit = {
    Icon(Icons.Default.Build, null)
}
