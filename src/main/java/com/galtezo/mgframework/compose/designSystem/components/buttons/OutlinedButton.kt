/*
 * Builds the outlined text button on Material's OutlinedButton, which is imported under another
 * name so this function can use that name. One color drives both border and content, and the label
 * comes from ButtonLabel, shared with FilledButton's text variant.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.OutlinedButton as MaterialOutlinedButton

/**
 * Transparent button with a 1dp border in color, shaped and padded by size.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colors.primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium
) {
    // The background is transparent, and color serves as both the 1dp border and the content
    // color, so the text and icons match the outline.
    MaterialOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = color),
        contentPadding = size.paddings
    ) {
        ButtonLabel(text, leadingIcon, trailingIcon, size)
    }
}
