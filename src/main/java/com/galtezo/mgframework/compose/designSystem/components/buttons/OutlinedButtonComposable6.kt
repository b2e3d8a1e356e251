package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Medium variant with an Add leading icon and a Build trailing icon. Taps do nothing.
 */
internal val OutlinedButtonComposable6: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Medium Button",
     leadingIcon = OutlinedButtonComposable4,
     trailingIcon = OutlinedButtonComposable5,
     size = ButtonSize.Medium
  )
}
