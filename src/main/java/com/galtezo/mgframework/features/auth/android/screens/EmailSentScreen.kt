package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

public class EmailSentScreen(
    private val appIcon: Int,
    private val email: String,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        val nav = LocalNavigator.current
        // nav is null outside a Navigator, and then the click does nothing.
        Page(appIcon, email, onClick = { nav?.pop() })
    }
}
