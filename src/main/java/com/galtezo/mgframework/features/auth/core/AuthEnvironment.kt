/*
 * Holds the dependencies the auth reducer works with. The shown reducer reads the two schedulers,
 * authToken and beginSignInWithLinkActivityFlow. The default authToken is an empty observable that
 * emits nothing, so an observation built on it never changes token or isUserLoggedIn.
 */
package com.galtezo.mgframework.features.auth.core

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.observableOfEmpty
import com.badoo.reaktive.scheduler.Scheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

data class AuthEnvironment(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val analyticsProvider: AnalyticsTracker,
    val signInWithEmail: (String) -> Unit,
    val launchGoogleSignIn: Effect<Unit>,
    val beginSignInWithLinkActivityFlow: Effect<Unit>,
    val sendSignInLinkToEmail: (String) -> Unit,
    val sendEmailLoginVerificationEmail: () -> Unit,
    val loadUserWithLastLoggedInMethod: () -> Unit,
    val isSignInWithEmailLink: (String) -> Boolean,
    val signInWithLink: (String, String) -> SignInWithLinkResult,
    val beginVerifyingEmail: () -> Unit,
    // The signed-in user's id token, null while signed out; each change is emitted.
    val authToken: Observable<String?> = observableOfEmpty(),
) {
    /**
     * Fail is the only case declared, so a when over signInWithLink's result has just that branch
     * to cover.
     */
    sealed class SignInWithLinkResult {
        object Fail : SignInWithLinkResult()
    }
}
