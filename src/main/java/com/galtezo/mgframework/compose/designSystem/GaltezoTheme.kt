/*
 * Wraps content in MaterialTheme with a dark palette built from GaltezoColors tokens, so
 * composables inside read these colors through MaterialTheme.colors.
 */
package com.galtezo.mgframework.compose.designSystem

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

/**
 * The design system's dark Material theme.
 */
@Composable
fun GaltezoTheme(content: @Composable () -> Unit) {
    // onPrimary and onSecondary use neutral100, the same token as background; surface is
    // neutral90, and content on background and surface is neutral05.
    MaterialTheme(
        colors = darkColors(
            primary = GaltezoColors.primary,
            onPrimary = GaltezoColors.neutral100,
            secondary = GaltezoColors.secondary,
            onSecondary = GaltezoColors.neutral100,
            background = GaltezoColors.neutral100,
            onBackground = GaltezoColors.neutral05,
            surface = GaltezoColors.neutral90,
            onSurface = GaltezoColors.neutral05,
            error = GaltezoColors.error,
        ),
        content = content,
    )
}
