/*
 * A 24dp close icon with a null content description, so accessibility services treat it as
 * decorative, used as the action in the error snackbar preview.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val errorSnackbarCloseIcon: @Composable () -> Unit = {
  Icon(Icons.Default.Close, null,
      Modifier.size(24.dp))
}
