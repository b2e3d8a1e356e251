/*
 * Shows the screen confirming that a sign-in link was emailed. EmailSentScreen is the navigation
 * entry: it keeps the icon resource id and address and passes a back binding to its base class.
 * When drawn, it renders Page and makes the toolbar's back arrow go back through the current
 * navigator. Page is a plain composable that takes all its inputs as parameters, which is why the
 * preview content can call it directly.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

public class EmailSentScreen(
    private val appIcon: Int,
    private val email: String,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        // Read on every composition, so the click lambda always captures the navigator in scope at
        // that point.
        val nav = LocalNavigator.current
        // nav is null outside a Navigator, and then the click does nothing. Like the system back,
        // the click clears the binding before popping.
        Page(appIcon, email, onClick = { nav?.let(::goBack) })
    }
}

/**
 * Tells the user the sign-in link went to email; the back arrow calls onClick.
 */
@Composable
fun Page(appIcon: Int, email: String, onClick: () -> Unit) {
    // The Scaffold's content padding is applied below so the centred column never sits under the
    // toolbar.
    Scaffold(topBar = { EmptyBackToolbar(onClick) }) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Color.Unspecified turns off tinting, so the app icon keeps its own colours instead
            // of taking the current content colour.
            Icon(painterResource(appIcon), contentDescription = null, tint = Color.Unspecified)
            // The property getter yields a lambda, and the trailing () invokes it here as the
            // middle item of the stack.
            emailSentLinkIcon()
            // The address is displayed exactly as given; an empty string yields an empty text
            // line.
            Text(email, style = MaterialTheme.typography.sRegularBody)
        }
    }
}
