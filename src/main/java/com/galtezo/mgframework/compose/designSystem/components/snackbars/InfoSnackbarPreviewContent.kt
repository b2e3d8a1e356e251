/*
 * Preview content showing an info snackbar with a message and no action.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.runtime.Composable

internal val infoSnackbarPreviewContent: @Composable () -> Unit = {
  InfoSnackbar("Informational notification")
}
