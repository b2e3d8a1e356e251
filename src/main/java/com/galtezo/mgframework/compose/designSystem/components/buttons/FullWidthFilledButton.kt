/*
 * Two overloads wrap FilledButton, passing the click handler, colors, elevation, enabled flag,
 * interaction source and size straight through, and surround the content with two equally weighted
 * spacers so it is centered horizontally in whatever width the button gets. The first takes
 * arbitrary RowScope content; the second builds a label row from text plus optional leading and
 * trailing icons.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
 * Default colors are read from MaterialTheme at call time, and the default interaction source is
 * remembered so it stays the same across recompositions.
 */
@Composable
fun FullWidthFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonSize: ButtonSize = ButtonSize.Medium,
    content: @Composable RowScope.() -> Unit
) {
    FilledButton(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        interactionSource = interactionSource,
        size = buttonSize,
        enabled = enabled
    ) {
        // Equal weights split the leftover width evenly: with 100 dp available and 60 dp of
        // content, each spacer gets 20 dp.
        Spacer(Modifier.weight(1f))
        content()
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun FullWidthFilledButton(
    onClick: () -> Unit,
    text: String,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    buttonSize: ButtonSize = ButtonSize.Medium
) {
    FilledButton(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        enabled = enabled,
        interactionSource = interactionSource,
        size = buttonSize
    ) {
        // Same centering as the first overload, applied to the inner label row.
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon emits nothing, and spacedBy only puts gaps between emitted children, so
            // a missing icon leaves no stray 8 dp gap.
            leadingIcon?.let {
                // The box limits the icon slot to 16 dp whatever size the icon asks for.
                Box(Modifier.size(16.dp)) {
                    it()
                }
            }
            // The text style follows the chosen button size, so label typography changes with
            // buttonSize.
            Text(
                text = text,
                style = buttonSize.typography
            )
            trailingIcon?.let {
                Box(Modifier.size(16.dp)) {
                    it()
                }
            }
        }
        Spacer(Modifier.weight(1f))
    }
}
