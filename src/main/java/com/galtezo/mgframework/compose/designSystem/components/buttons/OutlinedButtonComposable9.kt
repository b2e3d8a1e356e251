package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Small variant with an Add leading icon and a Build trailing icon. onClick is empty.
 */
internal val OutlinedButtonComposable9: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Small Button",
     leadingIcon = OutlinedButtonComposable7,
     trailingIcon = OutlinedButtonComposable8,
     size = ButtonSize.Small
  )
}
