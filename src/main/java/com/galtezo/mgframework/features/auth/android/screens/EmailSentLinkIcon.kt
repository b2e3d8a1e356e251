/*
 * Supplies, as a composable lambda, the link image from the module's resources, drawn with no
 * accessibility description; the email-sent page places it between the app icon and the address.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galtezo.mgframework.features.auth.resources.MR

@Suppress("NOTHING_TO_INLINE")
internal inline val emailSentLinkIcon: @Composable () -> Unit @Composable inline get() = {
    Icon(
        painterResource(MR.images.link.drawableResId),
        contentDescription = null
    )
}
