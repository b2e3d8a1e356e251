/*
 * Wraps Material's OutlinedButton as a square, icon-only button whose size, shape and padding all
 * come from one ButtonSize, while color sets both the border and the content color. The default
 * interactionSource is remembered per call site, so pressed and hover state survive recomposition
 * unless a caller passes its own.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.OutlinedButton as MaterialOutlinedButton

/**
 * Square transparent button with a 1dp border in color, holding only icon.
 */
@Composable
fun OutlinedIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colors.primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium,
    icon: @Composable () -> Unit
) {
    // Sizing with buttonHeight alone makes width equal height, which is what keeps it square. The
    // two-argument PaddingValues takes horizontal then vertical, so the token's top padding
    // becomes start and end padding and its bottom padding becomes top and bottom padding.
    MaterialOutlinedButton(
        onClick = onClick,
        modifier = modifier.size(size.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = color),
        contentPadding = PaddingValues(size.paddings.calculateTopPadding(), size.paddings.calculateBottomPadding())
    ) {
        // The Box fixes the icon slot at size.iconSize, and the icon is measured within it.
        Box(Modifier.size(size.iconSize)) { icon() }
    }
}
