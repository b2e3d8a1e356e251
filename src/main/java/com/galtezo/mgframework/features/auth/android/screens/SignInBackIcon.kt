/*
 * Supplies, as a composable lambda, the rounded back-arrow vector icon with no accessibility
 * description, for use in sign-in screen toolbars.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
internal inline val signInBackIcon: @Composable () -> Unit @Composable inline get() = {
    Icon(
        Icons.Rounded.ArrowBack,
        contentDescription = null
    )
}
