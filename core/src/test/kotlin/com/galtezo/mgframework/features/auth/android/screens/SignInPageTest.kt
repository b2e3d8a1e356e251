/*
 * Renders sign-in UI under Robolectric and checks its callbacks. SignInPage's Google button calls
 * onClickGoogle, its email button runs the environment's beginSignInWithLinkActivityFlow, and the
 * EmailSentScreen opened by a NavigationLink clears its binding when its back arrow is tapped. The
 * AuthEnvironment gets trampolineScheduler for both schedulers, so effects run on the thread that
 * triggers them; the other services are no-ops or fixed answers.
 */
package com.galtezo.mgframework.features.auth.android.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.badoo.reaktive.scheduler.trampolineScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.NavigationLink
import com.galtezo.mgframework.features.auth.core.AuthEnvironment
import com.galtezo.mgframework.features.auth.core.AuthState
import com.galtezo.mgframework.features.auth.core.analytics.AuthEvents
import com.galtezo.mgframework.features.auth.core.reducer
import com.galtezo.mgframework.features.auth.resources.MR
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInPageTest {
    @get:Rule val rule = PlainActivityComposeRule()

    private class EmailLinkStart(val shown: Binding<Boolean>) : Screen {
        @Composable
        override fun Content() = NavigationLink(binding = shown, destination = { EmailSentScreen(MR.images.google.drawableResId, "me@example.com", it) }) {}
    }

    @Test
    fun googleAndEmailButtonsCallBack() {
        // Counters bumped by the callbacks and read after Compose is idle.
        var googleTaps = 0
        var linkFlows = 0
        val environment = AuthEnvironment(
            trampolineScheduler, trampolineScheduler, RootAnalyticsProvider(emptyList()),
            signInWithEmail = {}, launchGoogleSignIn = Effect.none(),
            beginSignInWithLinkActivityFlow = Effect.catching { linkFlows++; Unit },
            sendSignInLinkToEmail = {}, sendEmailLoginVerificationEmail = {}, loadUserWithLastLoggedInMethod = {},
            isSignInWithEmailLink = { false }, signInWithLink = { _, _ -> AuthEnvironment.SignInWithLinkResult.Fail },
            beginVerifyingEmail = {},
        )
        rule.compose.setContent {
            SignInPage(
                AuthEvents.Trigger.HomeCta, Store(AuthState(), AuthState.reducer, environment), MR.images.google.drawableResId,
                onClickGoogle = { googleTaps++ }, onBackNavigation = {}, onClickTerms = {}, onClickPrivacy = {},
            )
        }
        // Looks up button labels by resource id, so the test follows the actual text.
        val text = { id: Int -> rule.compose.activity.getString(id) }
        rule.compose.onNodeWithText(text(MR.strings.signIn_Google_Button.resourceId)).performClick()
        rule.compose.onNodeWithText(text(MR.strings.signIn_Email_Button.resourceId)).performClick()
        // Each click reaches exactly one callback, once.
        rule.compose.runOnIdle {
            assertEquals(1, googleTaps)
            assertEquals(1, linkFlows)
        }
    }

    @Test
    fun theEmailSentPagesBackArrowClearsItsBinding() {
        val shown = Binding(false)
        rule.compose.setContent { Navigator(EmailLinkStart(shown)) }
        // Setting the binding pushes the EmailSentScreen.
        rule.compose.runOnIdle { shown.value = true }
        rule.compose.onNodeWithText("me@example.com").assertExists()
        // hasClickAction must match a single node for performClick, so the back arrow has to be
        // the screen's only clickable node.
        rule.compose.onNode(hasClickAction()).performClick()
        rule.compose.onNodeWithText("me@example.com").assertDoesNotExist()
        // The back arrow clears the binding as well as leaving the screen.
        assertFalse(shown.value)
    }
}
