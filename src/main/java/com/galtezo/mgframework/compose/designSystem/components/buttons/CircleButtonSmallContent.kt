/*
 * Returns a composable lambda that draws a CircleButton at ButtonSize.Small with a leading Add
 * icon and a trailing Build icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonSmallContent() = @Composable {
    // The empty onClick leaves taps without effect, and both icons are decorative.
    CircleButton(
        onClick = {},
        text = "Small Button",
        leadingIcon = { Icon(Icons.Default.Add, null) },
        trailingIcon = { Icon(Icons.Default.Build, null) },
        buttonSize = ButtonSize.Small,
    )
}
