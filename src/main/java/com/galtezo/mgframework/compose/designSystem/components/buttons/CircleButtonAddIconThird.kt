/*
 * Returns a composable lambda for the Add icon; the caller must invoke it inside a composition.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal fun CircleButtonAddIconThird() = @Composable {
    Icon(Icons.Default.Add, null)
}
