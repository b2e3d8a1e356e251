/*
 * Shows one outlined button at Large size, with the First Add icon leading and the First Build
 * icon trailing.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so pressing the button does nothing.
 */
internal val OutlinedButtonLargeContent: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Large Button",
     leadingIcon = OutlinedButtonAddIconFirst,
     trailingIcon = OutlinedButtonBuildIconFirst,
     size = ButtonSize.Large
  )
}
