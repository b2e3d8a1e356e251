package com.galtezo.mgframework.compose.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen

/**
 * Simple screen that will not be visible in the BottomSheet. Can be used as a placeholder
 */
internal object HiddenBottomSheetScreen: Screen {
    @Composable
    override fun Content() {
        // Has content 1dp high that draws nothing, so the sheet holds a screen without showing
        // anything.
        Spacer(
            modifier = Modifier.height(1.dp)
        )
    }
}
