package com.galtezo.mgframework.features.auth.android

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Launches Google's account picker and gives back the chosen account's id token, or null when the
 * sign-in was cancelled or failed.
 */
class GoogleSignInActivityResultContract(private val client: GoogleSignInClient) : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit): Intent = client.signInIntent

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        runCatching { GoogleSignIn.getSignedInAccountFromIntent(intent).result?.idToken }.getOrNull()
}
