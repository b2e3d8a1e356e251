package com.galtezo.mgframework.compose.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The BottomSheetNavigator of the nearest BottomSheetNavigator composable; reading it outside one
 * throws.
 */
val LocalBottomSheetNavigator: ProvidableCompositionLocal<BottomSheetNavigator> =
    staticCompositionLocalOf { error("No BottomSheetNavigator in this composition") }

/**
 * Shows screens in a modal bottom sheet. While hidden, the sheet holds HiddenBottomSheetScreen.
 */
class BottomSheetNavigator internal constructor(
    private val navigator: Navigator,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) {
    val isVisible: Boolean
        get() = sheetState.isVisible

    /**
     * Puts screen in the sheet and opens it. Material only lets a sheet be shown or hidden, so a
     * targetModalValue of Hidden hides it and any other value shows it.
     */
    fun show(screen: Screen, targetModalValue: ModalBottomSheetValue? = null) {
        coroutineScope.launch {
            navigator.replaceAll(screen)
            if (targetModalValue == ModalBottomSheetValue.Hidden) sheetState.hide() else sheetState.show()
        }
    }

    /**
     * Closes the sheet, then drops its screen. After a swipe the sheet is already hidden, and only
     * the screen is dropped.
     */
    fun hide() {
        coroutineScope.launch {
            if (isVisible) sheetState.hide()
            navigator.replaceAll(HiddenBottomSheetScreen)
        }
    }
}

/**
 * Lays content under a modal bottom sheet driven by the BottomSheetNavigator that both receive
 * and that LocalBottomSheetNavigator provides. confirmStateChange may refuse sheet states; a
 * refused HalfExpanded is skipped altogether. Back closes an open sheet.
 */
@Composable
fun BottomSheetNavigator(
    modifier: Modifier = Modifier,
    scrimColor: Color,
    shape: Shape,
    backgroundColor: Color,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true },
    sheetContent: @Composable (BottomSheetNavigator) -> Unit = BottomSheetNavigatorDefaults.currentScreenContent,
    content: @Composable (BottomSheetNavigator) -> Unit,
) {
    var hideBottomSheet: (() -> Unit)? = null
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            confirmStateChange(value).also { if (it && value == ModalBottomSheetValue.Hidden) hideBottomSheet?.invoke() }
        },
        skipHalfExpanded = !confirmStateChange(ModalBottomSheetValue.HalfExpanded),
    )

    Navigator(HiddenBottomSheetScreen, onBackPressed = null) { navigator ->
        val bottomSheetNavigator = remember(navigator, sheetState, coroutineScope) {
            BottomSheetNavigator(navigator, sheetState, coroutineScope)
        }
        hideBottomSheet = bottomSheetNavigator::hide

        CompositionLocalProvider(LocalBottomSheetNavigator provides bottomSheetNavigator) {
            ModalBottomSheetLayout(
                modifier = modifier,
                sheetState = sheetState,
                sheetShape = shape,
                sheetBackgroundColor = backgroundColor,
                scrimColor = scrimColor,
                sheetContent = {
                    BackHandler(enabled = sheetState.isVisible, onBack = bottomSheetNavigator::hide)
                    sheetContent(bottomSheetNavigator)
                },
                content = { content(bottomSheetNavigator) },
            )
        }
    }
}

private object BottomSheetNavigatorDefaults {
    /**
     * Shared content lambda that only renders the navigator's current screen.
     */
    val currentScreenContent: @Composable (BottomSheetNavigator) -> Unit = @Composable {
      CurrentScreen()
    }
}
