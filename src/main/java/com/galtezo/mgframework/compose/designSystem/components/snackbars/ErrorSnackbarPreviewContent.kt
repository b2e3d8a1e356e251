/*
 * Preview content showing an error snackbar with a message and no action.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val errorSnackbarPreviewContent: @Composable () -> Unit = {
  ErrorSnackbar("Error notification")
}
