/*
 * Draws the Add icon that the large filled button uses as its start icon; the null content
 * description leaves it decorative.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal val FilledButtonAddIconFirst: @Composable () -> Unit = {
    Icon(Icons.Default.Add, null)
}
