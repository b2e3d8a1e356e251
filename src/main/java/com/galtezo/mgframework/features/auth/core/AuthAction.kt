/*
 * Inputs to the AuthState reducer. Start and stop pairs toggle the observations, and the Changed
 * cases carry the emitted values back into state.
 */
package com.galtezo.mgframework.features.auth.core

sealed interface AuthAction {
    object StartObservingAuthToken : AuthAction
    object StopObservingAuthToken : AuthAction
    object StartObservingIsUserLoggedIn : AuthAction
    object StopObservingIsUserLoggedIn : AuthAction

    // The sign-in page's e-mail button
    object BeginSignInWithLink : AuthAction

    data class AuthTokenChanged(val token: String?) : AuthAction
    data class IsUserLoggedInChanged(val isUserLoggedIn: Boolean) : AuthAction
}
