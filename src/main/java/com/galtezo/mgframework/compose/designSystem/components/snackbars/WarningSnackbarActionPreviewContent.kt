/*
 * Preview content showing a warning snackbar whose action slot holds the close icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val warningSnackbarActionPreviewContent: @Composable () -> Unit = {
  WarningSnackbar(
      "Warning notification",
      action = warningSnackbarCloseIcon
  )
}
