/*
 * Preview content showing a success snackbar whose action slot holds the close icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val successSnackbarActionPreviewContent: @Composable () -> Unit = {
  SuccessSnackbar(
      "Success notification",
      action = successSnackbarCloseIcon
  )
}
