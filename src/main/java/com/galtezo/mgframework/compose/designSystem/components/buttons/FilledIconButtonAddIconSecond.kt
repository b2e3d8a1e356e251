/*
 * Draws the Add icon that FilledIconButtonMediumContent passes to its icon-only button; the null
 * content description leaves it decorative.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal val FilledIconButtonAddIconSecond: @Composable () -> Unit = {
    Icon(Icons.Default.Add, null)
}
