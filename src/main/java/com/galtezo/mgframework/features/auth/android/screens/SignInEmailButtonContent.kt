/*
 * Lays out the inside of the email sign-in button as a row: a 16 dp email vector icon tinted with
 * the design system's neutral30 colour, then the localized label.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.features.auth.resources.MR

/**
 * The RowScope receiver is what allows Modifier.weight. The two equal 1f spacers share the
 * leftover width, so the icon, the 8 dp gap and the label stay centred whatever the button width.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline val signInEmailButtonContent: @Composable RowScope.() -> Unit @Composable inline get() = {
    Spacer(Modifier.weight(1f))

    Icon(
        Icons.Rounded.Email,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = GaltezoColors.neutral30
    )
    Text(
        stringResource(MR.strings.signIn_Email_Button.resourceId),
        modifier = Modifier.padding(start = 8.dp),
        style = MaterialTheme.typography.sBoldBody
    )

    Spacer(Modifier.weight(1f))
}
