/*
 * Mixin that checks whether an activity's incoming intent carries a Firebase email sign-in link
 * and, if so, passes the link's string to a callback. Nothing happens when the intent or its data
 * is null, or when Firebase rejects the link.
 */
package com.galtezo.mgframework.features.auth.android

import android.content.Intent
import androidx.activity.ComponentActivity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

interface PasswordlessCapableActivity {
    fun ComponentActivity.checkIntentHasEmailLink(intent: Intent?, ifHasLink: (String) -> Unit) {
        if (intentHasEmailLink(this@PasswordlessCapableActivity, intent)) {
            val link = intent!!.data!!.toString()
            ifHasLink(link)
        }
    }

    private fun intentHasEmailLink(activity: PasswordlessCapableActivity, intent: Intent?): Boolean {
        if (intent == null || intent.data == null) return false
        return Firebase.auth
            .isSignInWithEmailLink(intent.data.toString())
    }
}
