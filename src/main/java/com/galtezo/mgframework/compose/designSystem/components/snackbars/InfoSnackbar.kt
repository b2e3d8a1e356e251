/*
 * Wraps the shared Snackbar with the theme's info colour and info icon, passing message, modifier,
 * elevation and the optional action through unchanged; two previews show it inside GaltezoTheme
 * with and without an action.
 */
package com.galtezo.mgframework.compose.designSystem.components.snackbars

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.R
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.info

@Composable
fun InfoSnackbar(
    message: String,
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
    action: (@Composable () -> Unit)? = null,
) {
    Snackbar(
        message = message,
        backgroundColor = MaterialTheme.colors.info,
        icon = R.drawable.ic_snackbar_info,
        modifier = modifier,
        elevation = elevation,
        action = action
    )
}

@Preview
@Composable
private fun InfoSnackbar_Preview() {
    GaltezoTheme {
        InfoSnackbar("Snackbar")
    }
}

@Preview
@Composable
private fun InfoSnackbar_ActionPreview() {
    GaltezoTheme {
        // Fills the action slot with plain Text to preview the action layout.
        InfoSnackbar("Snackbar", action = { Text("Action") })
    }
}
