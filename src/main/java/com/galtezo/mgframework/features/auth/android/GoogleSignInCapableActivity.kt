/*
 * Mixin for activities that sign in with Google through Firebase. registerGoogleSignInLauncher
 * builds a Google client, registers a launcher that returns an ID token, and turns that token into
 * a Firebase credential. It first tries to link the credential to the current Firebase user. If
 * linking fails, it signs in with the credential instead. Both success paths track a sign-up or
 * log-in event tagged with authTrigger, then call the success handler.
 */
package com.galtezo.mgframework.features.auth.android

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.galtezo.mgframework.features.auth.core.analytics.AuthEvents
import com.galtezo.mgframework.meta.analytics.core.EventTracker

interface GoogleSignInCapableActivity {
    fun startGoogleSignIn(authTrigger: AuthEvents.Trigger, handleCompletion: (Boolean) -> Unit)

    fun ComponentActivity.registerGoogleSignInLauncher(
        eventTracker: EventTracker,
        handleSignInSuccess: (FirebaseUser) -> Unit,
        handleSignInFailure: (Exception) -> Unit
    ): ActivityResultLauncher<Unit> {
        // The client is built once, at registration, so googleIdToken must already hold its value
        // when this extension is called.
        val googleSignInClient = generateGoogleSignInClient(this@GoogleSignInCapableActivity, this)
        return registerForActivityResult(GoogleSignInActivityResultContract(googleSignInClient)) { idToken: String? ->
            if (idToken == null) {
                // A null token from the contract is reported as a failure without touching
                // Firebase.
                handleSignInFailure(NullPointerException("Token is null"))
                return@registerForActivityResult
            }
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val auth = Firebase.auth

            // Linking needs an existing Firebase user; with none, the flow fails instead of trying
            // a plain sign-in.
            if (auth.currentUser == null) {
                handleSignInFailure(NullPointerException("Current user is null"))
                return@registerForActivityResult
            }
            auth.currentUser!!.linkWithCredential(credential)
                .addOnSuccessListener {
                    // If additionalUserInfo is missing, the user counts as returning, so DidLogIn
                    // is tracked.
                    trackSignIn(this@GoogleSignInCapableActivity, eventTracker, it.additionalUserInfo?.isNewUser ?: false)
                    handleSignInSuccess(it.user!!)
                }
                .addOnFailureListener {
                    // Couldn't link, so do a normal login
                    auth.signInWithCredential(credential)
                        .addOnSuccessListener {
                            trackSignIn(this@GoogleSignInCapableActivity, eventTracker, it.additionalUserInfo?.isNewUser ?: false)
                            handleSignInSuccess(it.user!!)
                        }
                        .addOnFailureListener { handleSignInFailure(it) }
                }
        }
    }

    /**
     * Uses the default sign-in options plus email, passing googleIdToken to requestIdToken.
     */
    private fun generateGoogleSignInClient(activity: GoogleSignInCapableActivity, context: Context): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.googleIdToken)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, gso)
    }

    private fun trackSignIn(activity: GoogleSignInCapableActivity, eventTracker: EventTracker, isNewUser: Boolean) {
        if (isNewUser) {
            eventTracker.trackEvent(AuthEvents.DidSignUp(activity.authTrigger, AuthEvents.Method.Google))
        } else {
            eventTracker.trackEvent(AuthEvents.DidLogIn(activity.authTrigger, AuthEvents.Method.Google))
        }
    }

    val googleIdToken: String

    /**
     * Read only when an event is tracked, so the value current at sign-in completion is the one
     * recorded.
     */
    var authTrigger: AuthEvents.Trigger
}
