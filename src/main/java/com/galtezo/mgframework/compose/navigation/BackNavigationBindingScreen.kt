/*
 * Base Voyager screen whose exit always clears a Boolean binding and then runs a back action,
 * which pops the navigator by default. Content sends the system back press to goBack, then draws
 * the subclass's PageView.
 */
package com.galtezo.mgframework.compose.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import com.galtezo.mgframework.compose.architecture.Binding

abstract class BackNavigationBindingScreen(
    @Transient private val binding: Binding<Boolean>,
    @Transient private val backNavigation: (Navigator) -> Unit = { it.pop() }
): Screen {
    fun goBack(navigator: Navigator) {
        // Cleared before navigating, so the binding is already false when the back action runs.
        binding.value = false
        backNavigation(navigator)
    }

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // LocalNavigator must provide a navigator here, or the back press throws.
        BackHandler(onBack = { goBack(navigator!!) })
        PageView()
    }

    @Composable
    abstract fun PageView()
}
