/*
 * Draws the Add icon that IconButtonMediumContent passes as its button's content; the null content
 * description leaves it decorative.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal val IconButtonAddIconSecond: @Composable () -> Unit = {
    Icon(Icons.Default.Add, null)
}
