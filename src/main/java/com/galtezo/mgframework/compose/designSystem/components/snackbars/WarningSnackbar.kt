package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.R
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.warning

/**
 * Wraps [Snackbar] with customized helpers to construct a snackbar pre-configured
 * with a warning theme, the message to convey and an optional action.
 *
 * A snackbar is a message shown while performing a particular task to inform the user of
 * the status of the task or to guide the user to take some action
 *
 * @param message the message to be displayed in the snackbar.
 * @param action optional composable content shown as the snackbar's action.
 * @param modifier [Modifier] to be applied on the desired element of Snackbar.
 * @param elevation [Dp] at which the snackbar is elevated.
 */
@Composable
fun WarningSnackbar(
  message: String,
  modifier: Modifier = Modifier,
  elevation: Dp = 6.dp,
  action: @Composable (() -> Unit)? = null
) =
  Snackbar(
    message = message,
    backgroundColor = MaterialTheme.colors.warning,
    modifier = modifier,
    elevation = elevation,
    icon = R.drawable.ic_snackbar_warning,
    action = action
  )

@Preview("Warning")
@Composable
private fun WarningSnackbar_Preview() {
  // GaltezoTheme supplies the theme that MaterialTheme.colors.warning is read from, so the preview
  // shows the design system's warning color.
  GaltezoTheme {
    // No action is passed, so action receives null and only the message and leading icon are
    // laid out.
    WarningSnackbar(message = "Snackbar")
  }
}

@Preview("Warning - action")
@Composable
private fun WarningSnackbar_ActionPreview() {
  GaltezoTheme {
    // Passing an action fills the action slot; the button's empty onClick just gives the
    // preview something to render.
    WarningSnackbar(
      message = "Snackbar",
      action = {
        TextButton(onClick = { }) {
          Text(text = "Action")
        }
      }
    )
  }
}
