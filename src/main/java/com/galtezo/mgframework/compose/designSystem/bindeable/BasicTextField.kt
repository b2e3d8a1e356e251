/*
 * Adapts Compose's BasicTextField to a Binding<String>. The field shows binding.value and writes
 * each edit back through the binding, so whoever supplies the binding decides what an edit does,
 * such as sending an action to a store or updating the binding's own held state.
 */
package com.galtezo.mgframework.compose.designSystem.bindeable

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import com.galtezo.mgframework.compose.architecture.Binding

/**
 * Foundation's BasicTextField showing binding's value; every edit is written to binding.
 */
@Composable
fun BasicTextField(
    binding: Binding<String>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    // Called by its full name because this function has the same name. The field is controlled: it
    // shows whatever binding.value returns, so with a binding that ignores writes, such as
    // Binding.constant, typing leaves the text unchanged.
    androidx.compose.foundation.text.BasicTextField(
        value = binding.value,
        onValueChange = { binding.value = it },
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        cursorBrush = cursorBrush,
        decorationBox = decorationBox,
    )
}
