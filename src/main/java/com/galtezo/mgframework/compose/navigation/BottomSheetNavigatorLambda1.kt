package com.galtezo.mgframework.compose.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.CurrentScreen

private object BottomSheetNavigatorLambda1 {
    /**
     * Shared content lambda that only renders the navigator's current screen.
     */
    val INSTANCE: @Composable (BottomSheetNavigator) -> Unit = @Composable {
      CurrentScreen()
    }
}
