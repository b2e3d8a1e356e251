package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.R
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

/**
 * Square button.
 *
 * @param onClick will be called when the user clicks the button
 * @param modifier Modifier to be applied to the button
 * @param enabled Controls the enabled state of the button. When `false`, this button will not
 *   be clickable and will appear disabled to accessibility services.
 * @param contentColor The color to be applied to this IconButton.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own `remember`ed instance to
 * observe [Interaction]s and customize the appearance / behavior of this button in different
 * states.
 * @param size The button can be [Small], [Medium] or [Large]
 * @param content The icon to be placed inside the button
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = GaltezoColors.neutral05,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ButtonSize = ButtonSize.Medium,
    content: @Composable () -> Unit
) {
    // These heights also set the width through the size() call on the button.
    val buttonHeight = when (size) {
        ButtonSize.Large -> 56.dp
        ButtonSize.Medium -> 48.dp
        ButtonSize.Small -> 32.dp
    }

    // The transparent background leaves only the content color and the shape visible.
    val colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = contentColor
    )

    // Horizontal padding comes from the size's top padding, vertical from its bottom padding.
    val values = PaddingValues(
        size.paddings.calculateTopPadding(),
        size.paddings.calculateBottomPadding()
    )

    // The caller's modifier comes first and size() is applied after it, so both sides equal
    // buttonHeight and the button stays square, e.g. Medium gives 48 by 48 dp.
    TextButton(
        onClick = onClick,
        modifier = modifier.size(buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        colors = colors,
        contentPadding = values
    ) {
        // Large and Medium share a 24 dp icon, so the larger button only adds space around the
        // icon.
        val iconSize = when (size) {
            ButtonSize.Large -> 24.dp
            ButtonSize.Medium -> 24.dp
            ButtonSize.Small -> 16.dp
        }
        // The Box bounds the content to iconSize whatever size the content asks for.
        Box(
            modifier = Modifier.size(iconSize)
        ) {
            content()
        }
    }
}

@Preview(name = "Large")
@Composable
private fun IconButton_LargePreview() {
    GaltezoTheme {
        IconButton(onClick = { }, size = ButtonSize.Large) {
            // LocalContentColor here takes the content color that the button's colors provide, so
            // the icon follows contentColor and its disabled state.
            Icon(
                painter = painterResource(id = R.drawable.ic_button_icon_large),
                contentDescription = "Add",
                tint = LocalContentColor.current,
            )
        }
    }
}

@Preview(name = "Medium")
@Composable
private fun IconButton_MediumPreview() {
    GaltezoTheme {
        IconButton(onClick = { }, size = ButtonSize.Medium) {
            Icon(
                painter = painterResource(id = R.drawable.ic_button_icon_medium),
                contentDescription = "Add",
                tint = LocalContentColor.current,
            )
        }
    }
}

@Preview(name = "Small")
@Composable
private fun IconButton_SmallPreview() {
    GaltezoTheme {
        IconButton(onClick = { }, size = ButtonSize.Small) {
            Icon(
                painter = painterResource(id = R.drawable.ic_button_icon_small),
                contentDescription = "Add",
                tint = LocalContentColor.current,
            )
        }
    }
}
