/*
 * Shows one outlined button at Medium size, with the Second Add icon leading and the Second Build
 * icon trailing.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.runtime.Composable

/**
 * Its onClick is empty, so pressing the button does nothing.
 */
internal val OutlinedButtonMediumContent: @Composable () -> Unit = {
  OutlinedButton(
     onClick = {},
     text = "Medium Button",
     leadingIcon = OutlinedButtonAddIconSecond,
     trailingIcon = OutlinedButtonBuildIconSecond,
     size = ButtonSize.Medium
  )
}
