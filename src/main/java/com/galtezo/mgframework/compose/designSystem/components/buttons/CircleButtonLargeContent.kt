/*
 * Returns a composable lambda that draws a CircleButton at ButtonSize.Large with the label "Large
 * Button", a leading Add icon and a trailing Build icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonLargeContent() = @Composable {
    // The click handler is empty, so tapping the button has no effect.
    CircleButton(
        onClick = {},
        text = "Large Button",
        leadingIcon = { Icon(Icons.Default.Add, null) },
        trailingIcon = { Icon(Icons.Default.Build, null) },
        buttonSize = ButtonSize.Large,
    )
}
