/*
 * Wraps Material's TextButton with shape, padding and text style taken from ButtonSize, and color
 * used only as content color, so the background stays at textButtonColors' default. onClick comes
 * last, so callers can pass it as a trailing lambda.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.TextButton as MaterialTextButton

/**
 * Borderless button showing only text in color, padded by size.
 */
@Composable
fun TextButton(
    text: String,
    color: Color = MaterialTheme.colors.primary,
    size: ButtonSize = ButtonSize.Medium,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The whole paddings token is used here, all four sides, unlike OutlinedIconButton, which
    // builds its padding from only the top and bottom values.
    MaterialTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
        contentPadding = size.paddings
    ) {
        // The style comes from size, so the text scales with the button.
        Text(text = text, style = size.typography)
    }
}
