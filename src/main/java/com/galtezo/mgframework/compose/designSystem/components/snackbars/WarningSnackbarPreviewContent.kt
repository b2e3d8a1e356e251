/*
 * Preview content showing a warning snackbar with a message and no action.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val warningSnackbarPreviewContent: @Composable () -> Unit = {
  WarningSnackbar("Warning notification")
}
