/*
 * Groups the padding, corner shape and label typography that the button composables read from one
 * ButtonSize value. Typography is a composable getter because it reads MaterialTheme.typography,
 * which comes from the enclosing theme.
 */
package com.galtezo.mgframework.compose.designSystem.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody

/**
 * Sizes of the design system's buttons. The vertical padding also pads square icon buttons
 * (56, 48 and 32 dp) around their 24, 24 and 16 dp icons.
 */
enum class ButtonSize(val paddings: PaddingValues, val shape: Shape) {
    Large(PaddingValues(horizontal = 24.dp, vertical = 16.dp), RoundedCornerShape(12.dp)),
    Medium(PaddingValues(horizontal = 16.dp, vertical = 12.dp), RoundedCornerShape(8.dp)),
    Small(PaddingValues(horizontal = 12.dp, vertical = 8.dp), RoundedCornerShape(6.dp));

    /**
     * Readable only inside a composition, since each style comes from the typography of the
     * current MaterialTheme.
     */
    val typography: TextStyle
        @Composable get() = when (this) {
            Large -> MaterialTheme.typography.sBoldBody
            Medium -> MaterialTheme.typography.xsBoldBody
            Small -> MaterialTheme.typography.xxsBoldBody
        }
}
