/*
 * Returns a composable lambda that draws a CircleButton at ButtonSize.Medium with a leading Add
 * icon and a trailing Build icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable

internal fun CircleButtonMediumContent() = @Composable {
    // Both icons pass a null description, and the empty onClick means taps change nothing.
    CircleButton(
        onClick = {},
        text = "Medium Button",
        leadingIcon = { Icon(Icons.Default.Add, null) },
        trailingIcon = { Icon(Icons.Default.Build, null) },
        buttonSize = ButtonSize.Medium,
    )
}
