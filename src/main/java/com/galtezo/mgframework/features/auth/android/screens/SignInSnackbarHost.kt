/*
 * Hosts the sign-in screen's snackbars, inset from the screen edges, and renders each shown
 * message through the error snackbar adapter.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The padding calls stack: 16 dp on the left and right, then 48 dp at the bottom. Whatever the
 * caller puts in the given SnackbarHostState appears here in the error style.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline val signInSnackbarHost: @Composable (SnackbarHostState) -> Unit @Composable inline get() = { state ->
    SnackbarHost(
        state,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 48.dp),
        snackbar = signInErrorSnackbar
    )
}
