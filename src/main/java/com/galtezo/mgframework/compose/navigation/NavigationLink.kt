package com.galtezo.mgframework.compose.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.isPresent
import com.galtezo.mgframework.compose.architecture.onChange

// The SheetLink family for full screens: each form pushes its destination on LocalNavigator
// instead of showing it in the bottom sheet. A destination built from a binding is meant to be a
// BackNavigationBindingScreen, whose back sets the binding false before popping.

@Composable
public fun NavigationLink(
    modifier: Modifier = Modifier,
    destination: () -> Screen,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalNavigator.currentOrThrow
    Box(
        modifier = modifier.clickable { navigator.push(destination()) },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Composable
public fun <D : Screen> NavigationLink(
    modifier: Modifier = Modifier,
    binding: Binding<Boolean>,
    destination: (Binding<Boolean>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalNavigator.currentOrThrow
    val host = navigator.lastItem

    // Read here so that a binding held in snapshot state recomposes this link when it is set.
    val isActive = binding.value

    // Pushes while the binding is set, once: after the push the screen holding this link is no
    // longer on top. A null destination pushes nothing, even though the binding stays true.
    SideEffect {
        if (isActive) pushOnce(navigator, host, destination(binding))
    }

    Box(
        modifier = modifier.clickable { binding.value = true },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Composable
public fun <T, D : Screen> NavigationLink(
    modifier: Modifier = Modifier,
    unwrap: Binding<T>,
    onNavigate: (newValue: Boolean) -> Unit,
    destination: (Binding<Boolean>, Binding<T>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    // The boolean binding comes from unwrap, and every change is passed to onNavigate.
    NavigationLink(
        modifier = modifier,
        binding = unwrap
            .isPresent()
            .onChange(onNavigate),
        destination = { navigationBinding ->
            Binding(unwrap)?.let { binding -> destination(navigationBinding, binding) }
        },
        content = content
    )
}

@Composable
public fun <T, D : Screen> NavigationLink(
    modifier: Modifier = Modifier,
    tag: T,
    selection: Binding<T>,
    destination: (Binding<Boolean>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalNavigator.currentOrThrow
    val host = navigator.lastItem

    // Captured only on first composition, as in SheetLink.
    val rememberedTag = remember { tag }

    // Pushes while the selection equals the captured tag; going back clears the selection.
    val isSelected = selection.value == rememberedTag
    SideEffect {
        if (isSelected) pushOnce(navigator, host, destination(selection.isPresent()))
    }

    Box(
        modifier = modifier.clickable { selection.value = rememberedTag },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Deprecated("This NavigationLink can be confused with the one using case: Prism.")
@Composable
public fun <T, D : Screen> NavigationLink(
    modifier: Modifier = Modifier,
    case: T,
    unwrap: Binding<T>,
    destination: (Binding<Boolean>, Binding<T>) -> D?,
    onNavigate: (newValue: T) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    NavigationLink(
        modifier = modifier,
        tag = case,
        selection = unwrap.onChange(onNavigate),
        destination = { navigationBinding ->
            Binding(unwrap)?.let { binding -> destination(navigationBinding, binding) }
        },
        content = content
    )
}

// Pushes destination only while host, the screen that composed the link, is still on top.
private fun pushOnce(navigator: Navigator, host: Screen, destination: Screen?) {
    if (destination != null && navigator.lastItem === host) navigator.push(destination)
}
