package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

/**
 * Button with a circular shape.
 *
 * @param onClick              Callback to be invoked when this button is clicked.
 * @param modifier             [Modifier] for this element.
 * @param enabled              Controls the enabled state of this button. When `false`, this button will not be
 * clickable.
 * @param interactionSource    [MutableInteractionSource] that will be used to emit [Interaction]s for this button.
 * @param buttonSize           The size of the button.
 * @param content              The content of the button.
 */
@Composable
fun CircleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonSize: ButtonSize = ButtonSize.Medium,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, and defaultMinSize only applies where no minimum is
    // already set, so sizes from the caller take precedence over the 32.dp height and Material
    // minimum width.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = 32.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = CircleShape,
        contentPadding = buttonSize.paddings,
        content = content
    )
}

/**
 * Button with a circular shape showing a text with optional leading and trailing icons.
 *
 * @param onClick              Callback to be invoked when this button is clicked.
 * @param text                 The text of the button.
 * @param modifier             [Modifier] for this element.
 * @param leadingIcon          The content leading icon of the buttons.
 * @param trailingIcon         The content trailing icon of the buttons.
 * @param enabled              Controls the enabled state of this button. When `false`, this button will not be
 * clickable.
 * @param interactionSource    [MutableInteractionSource] that will be used to emit [Interaction]s for this button.
 * @param buttonSize           The size of the button.
 */
@Composable
fun CircleButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonSize: ButtonSize = ButtonSize.Medium
) {
    // Delegates to the slot overload so both variants share the circle shape, minimum size and
    // size-based padding.
    CircleButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        buttonSize = buttonSize
    ) {
        // spacedBy adds the 8.dp gap only between children that are present, so a missing icon
        // leaves no extra gap beside the text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.let {
                // The 16.dp box fixes the icon slot at the same size whatever the icon draws.
                Box(modifier = Modifier.size(16.dp)) {
                    it()
                }
            }
            // Typography comes from the same ButtonSize as the padding, so text scale and button
            // size change together.
            Text(text = text, style = buttonSize.typography)
            trailingIcon?.let {
                Box(modifier = Modifier.size(16.dp)) {
                    it()
                }
            }
        }
    }
}

/**
 * One preview per ButtonSize, each wrapped in GaltezoTheme so the theme's values resolve as they
 * would in the app.
 */
@Composable
@Preview(showBackground = true)
private fun CircleButton_LargePreview() {
    GaltezoTheme {
        CircleButton(
            onClick = { },
            text = "Primary",
            buttonSize = ButtonSize.Large
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CircleButton_MediumPreview() {
    GaltezoTheme {
        CircleButton(
            onClick = { },
            text = "Primary",
            buttonSize = ButtonSize.Medium
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CircleButton_SmallPreview() {
    GaltezoTheme {
        CircleButton(
            onClick = { },
            text = "Primary",
            buttonSize = ButtonSize.Small
        )
    }
}
