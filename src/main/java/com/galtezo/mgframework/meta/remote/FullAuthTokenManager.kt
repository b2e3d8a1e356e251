package com.galtezo.mgframework.meta.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the signed-in user's id token, null while nobody is signed in. A user is signed in
 * anonymously when there is none, so the app always gets a token to call the API with.
 */
class FullAuthTokenManager {
    private val token = MutableStateFlow<String?>(null)

    val currentToken: Flow<String?> = token.asStateFlow()

    init {
        val auth = Firebase.auth
        auth.addIdTokenListener(FirebaseAuth.IdTokenListener { changed ->
            val user = changed.currentUser
            if (user == null) {
                token.value = null
            } else {
                user.getIdToken(false).addOnSuccessListener(Executor(Runnable::run)) { token.value = it.token }
            }
        })
        if (auth.currentUser == null) auth.signInAnonymously()
    }
}
