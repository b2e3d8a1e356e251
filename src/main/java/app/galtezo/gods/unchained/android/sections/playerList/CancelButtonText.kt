/*
 * Supplies a composable lambda, run inside a Row, that shows the platform's own cancel label in
 * white using the design system's sRegularBody text style.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody

/**
 * Because its receiver is RowScope, it can only be invoked where a RowScope exists, such as a
 * Material button's content slot.
 */
internal val cancelButtonText: @Composable (RowScope.() -> Unit)
    get() = {
        Text(
            text = stringResource(id = android.R.string.cancel),
            color = Color.White,
            style = MaterialTheme.typography.sRegularBody,
        )
    }
