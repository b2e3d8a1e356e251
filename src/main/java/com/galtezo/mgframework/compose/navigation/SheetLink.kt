/*
 * Composable links that make their content clickable and open a Voyager screen in the sheet
 * navigator read from LocalBottomSheetNavigator. The first form shows its destination directly
 * from the click handler. The binding and tag forms only write state on click; a SideEffect then
 * calls show on each composition where that state matches. The unwrap and case forms adapt a
 * Binding<T> onto those forms, passing the destination a Binding built from it.
 */
package com.galtezo.mgframework.compose.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.core.screen.Screen

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.isPresent
import com.galtezo.mgframework.compose.architecture.onChange

@ExperimentalMaterialApi
@Composable
public fun SheetLink(
    modifier: Modifier = Modifier,
    targetModalValue: ModalBottomSheetValue? = null,
    destination: () -> Screen,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalBottomSheetNavigator.current
    // destination() runs only inside the click handler, so the screen is built per click;
    // targetModalValue is forwarded unchanged, including null.
    Box(
        modifier = modifier.clickable { navigator.show(destination(), targetModalValue) },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@ExperimentalMaterialApi
@Composable
public fun <D : Screen> SheetLink(
    modifier: Modifier = Modifier,
    targetModalValue: ModalBottomSheetValue? = null,
    binding: Binding<Boolean>,
    destination: (Binding<Boolean>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalBottomSheetNavigator.current

    // Shows the sheet on every composition while the binding is set.
    SideEffect {
        // destination receives this same binding, so it can read or clear the flag; when it
        // returns null nothing is shown and the flag stays true.
        if (binding.value) {
            val destination = destination(binding)
            if (destination != null) {
                navigator.show(destination, targetModalValue)
            }
        }
    }

    // The click handler only sets the flag; the sheet opens from the SideEffect above on a later
    // composition, not here.
    Box(
        modifier = modifier.clickable { binding.value = true },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@ExperimentalMaterialApi
@Composable
public fun <T, D : Screen> SheetLink(
    modifier: Modifier = Modifier,
    targetModalValue: ModalBottomSheetValue? = null,
    unwrap: Binding<T>,
    onNavigate: (newValue: Boolean) -> Unit,
    destination: (Binding<Boolean>, Binding<T>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    // binding is unwrap.isPresent() wrapped by onChange(onNavigate); when Binding(unwrap) is null,
    // the destination lambda yields null and no sheet is shown.
    SheetLink(
        modifier = modifier,
        targetModalValue = targetModalValue,
        binding = unwrap
            .isPresent()
            .onChange(onNavigate),
        destination = { navigationBinding ->
            Binding(unwrap)?.let { binding -> destination(navigationBinding, binding) }
        },
        content = content
    )
}

@ExperimentalMaterialApi
@Composable
public fun <T, D : Screen> SheetLink(
    modifier: Modifier = Modifier,
    targetModalValue: ModalBottomSheetValue? = null,
    tag: T,
    selection: Binding<T>,
    destination: (Binding<Boolean>) -> D?,
    content: @Composable BoxScope.() -> Unit,
) {
    val navigator = LocalBottomSheetNavigator.current

    // remember keeps the first tag for this call site: first composed with tag 1 and later with
    // tag 2, a click still sets selection to 1.
    val rememberedTag = remember { tag }

    SideEffect {
        // Matching uses ==, so links holding equal tags all match and each calls show.
        if (selection.value == rememberedTag) {
            val destination = destination(selection.isPresent())
            if (destination != null) {
                navigator.show(destination, targetModalValue)
            }
        }
    }

    Box(
        modifier = modifier.clickable { selection.value = rememberedTag },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@ExperimentalMaterialApi
@Deprecated("This SheetLink can be confused with the one using case: Prism.")
@Composable
public fun <T, D : Screen> SheetLink(
    modifier: Modifier = Modifier,
    targetModalValue: ModalBottomSheetValue? = null,
    case: T,
    unwrap: Binding<T>,
    destination: (Binding<Boolean>, Binding<T>) -> D?,
    onNavigate: (newValue: T) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    // case becomes the tag and unwrap, wrapped with onChange(onNavigate), becomes the selection;
    // the default onNavigate does nothing.
    SheetLink(
        modifier = modifier,
        targetModalValue = targetModalValue,
        tag = case,
        selection = unwrap.onChange(onNavigate),
        destination = { navigationBinding ->
            Binding(unwrap)?.let { binding -> destination(navigationBinding, binding) }
        },
        content = content
    )
}
