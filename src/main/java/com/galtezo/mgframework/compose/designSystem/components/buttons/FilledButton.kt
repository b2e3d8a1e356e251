/*
 * Builds the design system's filled buttons on Material's Button. The general overload maps
 * ButtonSize to shape and content padding and the colors to ButtonDefaults.buttonColors. The text
 * overload delegates to it with a ButtonLabel as content, and ButtonLabel lays out the optional
 * icons around the text.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Button filled with backgroundColor, shaped and padded by size.
 */
@Composable
fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium,
    content: @Composable RowScope.() -> Unit
) {
    // Only backgroundColor and contentColor are passed to buttonColors, so the disabled colors are
    // ButtonDefaults' own defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = size.shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
        contentPadding = size.paddings,
        content = content
    )
}

/**
 * Text variant, with optional icons held to 16dp on either side of the text.
 */
@Composable
fun FilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    startIcon: @Composable (() -> Unit)? = null,
    endIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    size: ButtonSize = ButtonSize.Medium
) {
    // This overload takes no elevation or interactionSource, so the general overload's defaults
    // apply: ButtonDefaults.elevation() and a remembered MutableInteractionSource.
    FilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        size = size
    ) {
        ButtonLabel(text, startIcon, endIcon, size)
    }
}

/**
 * Text between optional 16dp icons, 8dp apart; the text takes size's typography.
 */
@Composable
internal fun ButtonLabel(
    text: String,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    size: ButtonSize
) {
    // spacedBy puts 8dp only between children that are present, so a missing icon leaves no gap;
    // with both icons the row is 16 + 8 + text + 8 + 16 dp wide.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each icon is held to a 16dp box whatever its own size, for every ButtonSize.
        leadingIcon?.let { Box(Modifier.size(16.dp)) { it() } }
        Text(text = text, style = size.typography)
        trailingIcon?.let { Box(Modifier.size(16.dp)) { it() } }
    }
}
