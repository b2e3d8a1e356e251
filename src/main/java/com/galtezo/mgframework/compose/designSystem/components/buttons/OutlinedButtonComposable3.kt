package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Large variant with an Add leading icon and a Build trailing icon. Empty onClick makes taps do
 * nothing.
 */
internal val OutlinedButtonComposable3: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Large Button",
     leadingIcon = OutlinedButtonComposable1,
     trailingIcon = OutlinedButtonComposable2,
     size = ButtonSize.Large
  )
}
