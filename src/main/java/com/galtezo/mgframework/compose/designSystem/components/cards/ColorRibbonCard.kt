package com.galtezo.mgframework.compose.designSystem.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Card with a 4dp ribbon of color down its start edge; content fills the rest.
 */
@Composable
fun ColorRibbonCard(
    color: Color,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = MaterialTheme.shapes.medium, backgroundColor = backgroundColor, elevation = 0.dp) {
        // Intrinsic height lets the ribbon stretch to the content's height.
        Row(Modifier.height(IntrinsicSize.Min)) {
            Spacer(Modifier.width(4.dp).fillMaxHeight().background(color))
            content()
        }
    }
}
