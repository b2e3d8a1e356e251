/*
 * Fills the sign-in-sent page with fixed sample values (a bundled image, a placeholder address and
 * a click that does nothing), so it can render without a navigator or binding.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.runtime.Composable

import com.galtezo.mgframework.features.auth.resources.MR

@Suppress("NOTHING_TO_INLINE")
internal inline val emailSentPagePreviewContent: @Composable () -> Unit @Composable inline get() = {
    Page(
        appIcon = MR.images.google.drawableResId,
        email = "anon@example.com",
        onClick = {},
    )
}
