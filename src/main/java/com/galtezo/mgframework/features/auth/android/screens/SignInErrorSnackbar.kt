/*
 * Adapts a Material snackbar entry to the design system's error snackbar.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.galtezo.mgframework.compose.designSystem.components.snackbars.ErrorSnackbar

/**
 * Only the message text is forwarded; the entry's action label and dismiss callbacks are not
 * passed on.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline val signInErrorSnackbar: @Composable (SnackbarData) -> Unit @Composable inline get() = { data ->
    ErrorSnackbar(
        data.message
    )
}
