// Stand-in for Firebase Auth (not served): a plain sign-in service kept in this process. Anonymous
// users get an id token the stand-in backend accepts; a credential signs in (or links) the user
// named by its id token. No account is verified.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    fun interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<IdTokenListener>()
    private val users = mutableMapOf<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    fun addIdTokenListener(listener: IdTokenListener) {
        synchronized(listeners) { listeners += listener }
        listener.onIdTokenChanged(this)
    }

    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(this, "anon-" + UUID.randomUUID(), isAnonymous = true), true)

    /**
     * Takes any id token without checking it, unlike Firebase, which verifies the credential with
     * the provider.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val known = users[credential.idToken]
        return signIn(known ?: FirebaseUser(this, "google-" + credential.idToken, isAnonymous = false), known == null)
    }

    /** An e-mail sign-in link is one that carries the sign-in mode and its one-time code. */
    fun isSignInWithEmailLink(link: String): Boolean = "mode=signIn" in link && "oobCode=" in link

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        // Refuses non-anonymous users, unlike Firebase, which lets any signed-in user link another
        // provider.
        if (!user.isAnonymous || credential.idToken in users) {
            return Tasks.forException(IllegalStateException("The credential is already linked"))
        }
        users[credential.idToken] = user
        user.isAnonymous = false
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser = true)))
    }

    private fun signIn(user: FirebaseUser, isNew: Boolean): Task<AuthResult> {
        currentUser = user
        synchronized(listeners) { listeners.toList() }.forEach { it.onIdTokenChanged(this) }
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser = isNew)))
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    isAnonymous: Boolean,
) {
    var isAnonymous: Boolean = isAnonymous
        internal set

    /**
     * Gives the uid as the token and ignores forceRefresh, unlike Firebase, which issues a signed
     * JWT.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(uid))

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)
}

class GetTokenResult(val token: String?)

class AdditionalUserInfo(val isNewUser: Boolean)

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

open class AuthCredential internal constructor(internal val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken ?: "")
}
