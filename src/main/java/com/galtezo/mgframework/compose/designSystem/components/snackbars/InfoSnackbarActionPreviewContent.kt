/*
 * Preview content showing an info snackbar whose action slot holds the close icon.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val infoSnackbarActionPreviewContent: @Composable () -> Unit = {
  InfoSnackbar(
      "Informational notification",
      action = infoSnackbarCloseIcon
  )
}
