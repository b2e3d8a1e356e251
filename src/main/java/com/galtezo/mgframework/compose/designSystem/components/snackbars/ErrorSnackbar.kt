/*
 * Renders the error variant of the design system's snackbar by passing the theme's error colour
 * and error icon to Snackbar, and adds two previews that show the shared preview content inside
 * GaltezoTheme.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.R
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme

/**
 * Only the colour and icon are fixed here; message, modifier, elevation and action go through
 * unchanged, and a null action stays null.
 */
@Composable
fun ErrorSnackbar(
  message: String,
  modifier: Modifier = Modifier,
  elevation: Dp = 6.dp,
  action: (@Composable () -> Unit)? = null
) {
  Snackbar(
      message = message,
      backgroundColor = MaterialTheme.colors.error,
      icon = R.drawable.ic_snackbar_error,
      modifier = modifier,
      elevation = elevation,
      action = action
  )
}

@Preview
@Composable
private fun ErrorSnackbar_Preview() {
  GaltezoTheme(errorSnackbarPreviewContent)
}

@Preview
@Composable
private fun ErrorSnackbar_ActionPreview() {
  GaltezoTheme(errorSnackbarActionPreviewContent)
}
