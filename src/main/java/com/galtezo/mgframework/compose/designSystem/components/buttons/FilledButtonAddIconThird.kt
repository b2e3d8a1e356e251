/*
 * Returns a composable lambda that draws the filled Add icon with a null content description.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal fun FilledButtonAddIconThird() = @Composable {
    Icon(Icons.Default.Add, null)
}
