/*
 * Draws a square, icon-only filled button. Its side and icon box come from the ButtonSize
 * extensions below, and it reuses the size's shape but takes its padding from the vertical padding
 * alone.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Square button filled with backgroundColor, holding only icon: 56, 48 or 32 dp across, as
 * IconButton.
 */
@Composable
fun FilledIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium,
    icon: @Composable () -> Unit
) {
    // PaddingValues with two values reads them as horizontal and vertical, so the vertical padding
    // pads all four sides. For Medium that is 12dp, and 48 − 2×12 leaves 24dp, exactly the icon
    // box.
    Button(
        onClick = onClick,
        modifier = modifier.size(size.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
        contentPadding = PaddingValues(size.paddings.calculateTopPadding(), size.paddings.calculateBottomPadding())
    ) {
        Box(Modifier.size(size.iconSize)) { icon() }
    }
}

// Sides of the square icon buttons and of the icons they hold.
internal val ButtonSize.buttonHeight: Dp
    get() = when (this) {
        // Each side is twice the vertical padding plus iconSize: Large 16 + 24 + 16, Small 8 + 16
        // + 8.
        ButtonSize.Large -> 56.dp
        ButtonSize.Medium -> 48.dp
        ButtonSize.Small -> 32.dp
    }

/**
 * Large and Medium share 24dp icons; only Small drops to 16dp.
 */
internal val ButtonSize.iconSize: Dp
    get() = if (this == ButtonSize.Small) 16.dp else 24.dp
