/*
 * Shows one outlined button at Small size, with the Third Add icon leading and the Third Build
 * icon trailing.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so pressing the button does nothing.
 */
internal val OutlinedButtonSmallContent: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Small Button",
     leadingIcon = OutlinedButtonAddIconThird,
     trailingIcon = OutlinedButtonBuildIconThird,
     size = ButtonSize.Small
  )
}
