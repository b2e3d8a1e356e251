/*
 * Preview content showing a success snackbar with a message and no action.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val successSnackbarPreviewContent: @Composable () -> Unit = {
  SuccessSnackbar("Success notification")
}
