/*
 * Hosts the auth framework's sign-in page outside the app's own graph, with an AuthEnvironment
 * whose hooks record their names. A tap reaches either a callback passed to the page or an effect
 * in the environment. Both append to reached, which tap prints and then clears. A Compose state
 * flag then swaps the content for the e-mail sent page.
 */
package app.galtezo.gods.unchained.android

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import com.badoo.reaktive.scheduler.trampolineScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.features.auth.android.screens.Page
import com.galtezo.mgframework.features.auth.android.screens.SignInPage
import com.galtezo.mgframework.features.auth.core.AuthEnvironment
import com.galtezo.mgframework.features.auth.core.AuthState
import com.galtezo.mgframework.features.auth.core.analytics.AuthEvents
import com.galtezo.mgframework.features.auth.core.reducer
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in pages' example (see README): hosts the framework's SignInPage as a calling app would,
 * handing in its own AuthEnvironment and callbacks, under Robolectric. It prints what the page
 * shows, taps its two buttons and prints which callback each tap reached, then shows the e-mail
 * sent page (`Page`, as EmailSentScreen shows it) and prints what that page shows.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xhdpi")
class SignInStart {
    @get:Rule val rule = PlainActivityComposeRule()
    private val compose get() = rule.compose
    private val reached = mutableListOf<String>()
    /**
     * Each callback appends its name, so the order in reached follows the order of calls.
     */
    private fun callback(name: String): () -> Unit = { reached += name }

    /**
     * Trampoline schedulers run scheduled work at once on the calling thread, so a tap's effects
     * have finished before tap prints reached.
     */
    private val environment = AuthEnvironment(
        ioScheduler = trampolineScheduler,
        mainScheduler = trampolineScheduler,
        analyticsProvider = RootAnalyticsProvider(emptyList()),
        signInWithEmail = { reached += "signInWithEmail" },
        launchGoogleSignIn = Effect.catching(callback("launchGoogleSignIn")),
        beginSignInWithLinkActivityFlow = Effect.catching(callback("beginSignInWithLinkActivityFlow")),
        sendSignInLinkToEmail = { reached += "sendSignInLinkToEmail" },
        sendEmailLoginVerificationEmail = callback("sendEmailLoginVerificationEmail"),
        loadUserWithLastLoggedInMethod = callback("loadUserWithLastLoggedInMethod"),
        isSignInWithEmailLink = { false },
        signInWithLink = { _, _ -> AuthEnvironment.SignInWithLinkResult.Fail },
        beginVerifyingEmail = callback("beginVerifyingEmail"),
    )

    private fun printPage(title: String) {
        // Waits for recomposition to settle, so the printed texts are those of the current
        // content.
        compose.waitForIdle()
        println("---- $title ----")
        // texts() walks the unmerged tree, so every text and content description is printed in
        // tree order, with blank ones dropped.
        compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().texts().filter { it.isNotBlank() }.forEach(::println)
    }

    private fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        // Printed on the UI thread once idle, then cleared, so each line lists only what that one
        // tap reached.
        compose.runOnIdle { println("tapped \"$text\" -> ${reached.joinToString()}") }
        reached.clear()
    }

    @Test
    fun start() {
        // A real reducer store on a fresh AuthState, so the page's actions run the framework's
        // auth logic against the recording environment.
        val store = Store(AuthState(), AuthState.reducer, environment)
        // Compose state, so setting it recomposes the setContent lambda into the other branch.
        var emailSent by mutableStateOf(false)
        compose.setContent {
            GaltezoTheme {
                if (emailSent) {
                    Page(appIcon = R.drawable.ic_launcher, email = "player@example.com", onClick = callback("onBack"))
                } else {
                    SignInPage(
                        AuthEvents.Trigger.HomeCta, store, appIcon = R.drawable.ic_launcher,
                        onClickGoogle = callback("onClickGoogle"), onBackNavigation = callback("onBackNavigation"),
                        onClickTerms = callback("onClickTerms"), onClickPrivacy = callback("onClickPrivacy"),
                    )
                }
            }
        }
        printPage("sign-in page")
        tap("Continue with Google")
        tap("Continue with email")
        // Changes the flag on the UI thread; printPage then waits for the swap to finish.
        compose.runOnIdle { emailSent = true }
        printPage("e-mail sent page")
    }
}
