/*
 * Preview content showing an error snackbar whose action slot holds the close icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val errorSnackbarActionPreviewContent: @Composable () -> Unit = {
  ErrorSnackbar(
      "Error notification",
      action = errorSnackbarCloseIcon
  )
}
