/*
 * Builds the sign-in screen in Compose: a scaffold with a transparent back-only toolbar, then the
 * app icon, a Google button, an email-link button and a terms and privacy line with tappable
 * spans. SignInPage passes the Google, back, terms and privacy taps out to caller callbacks. The
 * email button instead sends AuthAction.BeginSignInWithLink into the given store. Both buttons
 * clear keyboard focus before acting. ClickableTermsText finds which tagged span a tap offset
 * falls in and calls the matching callback.
 */
package com.galtezo.mgframework.features.auth.android.screens

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.google.accompanist.insets.ProvideWindowInsets
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.buttons.FullWidthFilledButton
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.features.auth.android.GoogleSignInCapableActivity
import com.galtezo.mgframework.features.auth.core.AuthAction
import com.galtezo.mgframework.features.auth.core.AuthEnvironment
import com.galtezo.mgframework.features.auth.core.AuthState
import com.galtezo.mgframework.features.auth.core.reducer
import com.galtezo.mgframework.features.auth.core.analytics.AuthEvents
import com.galtezo.mgframework.features.auth.resources.MR
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider

// Unwraps context wrappers until the hosting activity is found.
private fun Context.getActivity(): GoogleSignInCapableActivity? {
    var currentContext = this
    while (true) {
        // The first ComponentActivity in the chain ends the search: if it does not implement
        // GoogleSignInCapableActivity, the safe cast yields null rather than looking further down.
        if (currentContext is ComponentActivity) return currentContext as? GoogleSignInCapableActivity
        if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            // A context that is neither an activity nor a wrapper has no base to unwrap, so the
            // search stops with null.
            return null
        }
    }
}

@ExperimentalComposeUiApi
@Composable
fun SignInPage(
    trigger: AuthEvents.Trigger,
    store: Store<AuthState, AuthAction>,
    appIcon: Int,
    onClickGoogle: () -> Unit,
    onBackNavigation: () -> Unit,
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    bottomPadding: Dp = 0.dp,
) {
    // The remembered scaffold state survives recomposition and is shared with the snackbar host
    // through the Scaffold.
    val scaffoldState = rememberScaffoldState()
    val context: Context = LocalContext.current
    val navigator: Navigator? = LocalNavigator.current
    val focusManager = LocalFocusManager.current
    ProvideWindowInsets {
        // The email button's send call is made inside this WithViewStore(store) scope.
        WithViewStore(store) {
            // The content padding from the Scaffold keeps the column clear of the top bar.
            // bottomPadding is added on top of it, and its default of 0 leaves only the scaffold
            // padding.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { EmptyBackToolbar(onBackNavigation) },
                snackbarHost = signInSnackbarHost,
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(bottom = bottomPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the content color. The null description marks the icon as decorative for
                    // accessibility.
                    Icon(
                        painter = painterResource(appIcon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    // Focus is cleared first so any focused field and keyboard are dismissed
                    // before the caller starts the Google flow.
                    FullWidthFilledButton(onClick = {
                        focusManager.clearFocus()
                        onClickGoogle()
                    }, content = signInGoogleButtonContent)
                    // This path calls out to nothing: it dispatches BeginSignInWithLink to the
                    // store, and the reducer decides what follows. The neutral80 background sets
                    // it apart from the Google button.
                    FullWidthFilledButton(onClick = {
                        focusManager.clearFocus()
                        send(AuthAction.BeginSignInWithLink)
                    }, backgroundColor = GaltezoColors.neutral80, content = signInEmailButtonContent)
                    ClickableTermsText(onClickTerms, onClickPrivacy)
                }
            }
        }
    }
}
@Composable
internal fun ClickableTermsText(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text is one annotated string: plain text, a span tagged "terms", more plain text, then a
    // span tagged "privacy". The annotation values are empty, so only the tags are ever checked.
    val annotatedString = buildAnnotatedString {
        append(stringResource(MR.strings.signIn_Terms_FirstPart.resourceId))
        append(" ")

        // The annotation covers everything appended until the matching pop, so the tag spans
        // exactly the terms link text. Without the pop, the text after it would also carry the
        // "terms" tag.
        pushStringAnnotation("terms", "")
        withStyle(SpanStyle(color = GaltezoColors.neutral30)) {
            append(stringResource(MR.strings.signIn_Terms_TermsAndConditions.resourceId))
        }
        pop()

        append(" ")
        append(stringResource(MR.strings.signIn_Terms_SecondPart.resourceId))
        append(" ")

        // Same push and pop pairing as above, limiting the "privacy" tag to the policy words.
        pushStringAnnotation("privacy", "")
        withStyle(SpanStyle(color = GaltezoColors.neutral30)) {
            append(stringResource(MR.strings.signIn_Terms_PrivacyPolicy.resourceId))
        }
        pop()
    }

    // The links stand out because the base text is neutral60 while the tagged spans override it
    // with neutral30.
    val textStyle = MaterialTheme.typography.sRegularBody.copy(color = GaltezoColors.neutral60)
    // The handler is rebuilt only when the string or either callback changes. For example, a tap
    // on a character inside the terms words makes the "terms" lookup at that offset return one
    // range, so onClickTerms runs and the privacy lookup finds nothing. A tap on plain text
    // matches neither tag and does nothing. The two ranges never overlap, so at most one callback
    // fires per tap.
    val clickFunction = remember(annotatedString, onClickTerms, onClickPrivacy) {
        { offset: Int ->
            if (annotatedString.getStringAnnotations("terms", start = offset, end = offset)
                    .firstOrNull() != null
            )
                onClickTerms()
            if (annotatedString.getStringAnnotations("privacy", start = offset, end = offset)
                    .firstOrNull() != null
            )
                onClickPrivacy()
        }
    }

    // ClickableText passes the character offset under the tap to clickFunction.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = clickFunction
    )
}
@Composable
fun EmptyBackToolbar(onBackNavigation: () -> Unit) {
    // A transparent background and zero elevation leave only the back icon visible. The remembered
    // click lambda is keyed on onBackNavigation, so it is replaced only when that callback
    // changes.
    TopAppBar(
        title = signInEmptyText,
        navigationIcon = {
            IconButton(onClick = remember(onBackNavigation) { { onBackNavigation() } }, content = signInBackIcon)
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}
/**
 * The preview builds a real Store with AuthState.reducer and an environment whose effects are
 * Effect.none() or empty lambdas. Taps in the preview therefore start no work.
 * isSignInWithEmailLink returns true and signInWithLink returns Fail.
 */
@ExperimentalComposeUiApi
@Composable
@Preview
private fun SignInScreen_Preview() {
    GaltezoTheme {
        SignInPage(
            trigger = AuthEvents.Trigger.HomeCta,
            store = Store(
                initialState = AuthState(),
                reducer = AuthState.reducer,
                environment = AuthEnvironment(
                    ioScheduler = ioScheduler,
                    mainScheduler = mainScheduler,
                    analyticsProvider = RootAnalyticsProvider(emptyList()),
                    signInWithEmail = { },
                    launchGoogleSignIn = Effect.none(),
                    beginSignInWithLinkActivityFlow = Effect.none(),
                    sendSignInLinkToEmail = {},
                    sendEmailLoginVerificationEmail = {},
                    loadUserWithLastLoggedInMethod = {},
                    isSignInWithEmailLink = { true },
                    signInWithLink = { _, _ ->
                        AuthEnvironment.SignInWithLinkResult.Fail
                    },
                    beginVerifyingEmail = {},
                )
            ),
            appIcon = MR.images.google.drawableResId,
            onClickGoogle = {},
            onBackNavigation = {},
            onClickTerms = {},
            onClickPrivacy = {},
        )
    }
}
