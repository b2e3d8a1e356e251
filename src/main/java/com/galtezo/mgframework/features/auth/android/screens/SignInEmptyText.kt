/*
 * Supplies, as a composable lambda, a Text holding an empty string, for slots that need some
 * content.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
internal inline val signInEmptyText: @Composable () -> Unit @Composable inline get() = {
    Text("")
}
