/*
 * Draws a circular Material button whose diameter and inner icon slot both follow a ButtonSize,
 * and previews it at each size inside GaltezoTheme. The caller's modifier comes before the size
 * modifier, and the content lambda is placed in a fixed-size Box so any icon fits the chosen slot.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

/**
 * The default interaction source is remembered so it survives recomposition; pass your own to
 * observe press or focus state from outside.
 */
@Composable
fun CircleIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium,
    content: @Composable () -> Unit
) {
    // size() sets width and height together, so with CircleShape this value is the circle's
    // diameter, e.g. Small gives a 32dp circle.
    val buttonHeight = when (size) {
        ButtonSize.Large -> 56.dp
        ButtonSize.Medium -> 48.dp
        ButtonSize.Small -> 32.dp
    }

    Button(
        onClick = onClick,
        modifier = modifier.size(buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = CircleShape,
        contentPadding = PaddingValues(
            size.paddings.calculateTopPadding(),
            size.paddings.calculateBottomPadding()
        )
    ) {
        // Large and Medium share a 24dp icon, so Large only adds room around it: 56 minus 24
        // leaves 32dp.
        val iconSize = when (size) {
            ButtonSize.Large -> 24.dp
            ButtonSize.Medium -> 24.dp
            ButtonSize.Small -> 16.dp
        }

        // The Box limits the content to iconSize, so an Icon with its own larger default size is
        // shrunk to 16dp at Small.
        Box(
            modifier = Modifier.size(iconSize)
        ) { content() }
    }
}

/**
 * One preview per ButtonSize, each with the same icon.
 */
@Preview
@Composable
private fun CircleIconButton_LargePreview() {
    GaltezoTheme {
        CircleIconButton(
            onClick = { },
            modifier = Modifier,
            size = ButtonSize.Large
        ) {
            Icon(Icons.Default.ThumbUp, contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun CircleIconButton_MediumPreview() {
    GaltezoTheme {
        CircleIconButton(
            onClick = { },
            modifier = Modifier,
            size = ButtonSize.Medium
        ) {
            Icon(Icons.Default.ThumbUp, contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun CircleIconButton_SmallPreview() {
    GaltezoTheme {
        CircleIconButton(
            onClick = { },
            modifier = Modifier,
            size = ButtonSize.Small
        ) {
            Icon(Icons.Default.ThumbUp, contentDescription = null)
        }
    }
}
