/*
 * Lays out the inside of the Google sign-in button. It uses the same centred row pattern as the
 * email button, but draws the bundled Google image at 16 dp instead of a vector icon, followed by
 * its own localized label.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.features.auth.resources.MR

/**
 * Spacers of weight 1f on each side split the free width equally, centring the 16 dp image plus
 * the 8 dp-padded label.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline val signInGoogleButtonContent: @Composable RowScope.() -> Unit @Composable inline get() = {
    Spacer(Modifier.weight(1f))

    Icon(
        painterResource(MR.images.google.drawableResId),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Text(
        stringResource(MR.strings.signIn_Google_Button.resourceId),
        modifier = Modifier.padding(start = 8.dp),
        style = MaterialTheme.typography.sBoldBody
    )

    Spacer(Modifier.weight(1f))
}
