/*
 * Keeps the auth token and a logged-in flag, both fed from env.authToken. Each observation
 * subscribes on ioScheduler, delivers on mainScheduler and is tagged with a cancellation id, and
 * the matching Stop action cancels it by that id. The isObserving flags stop a repeated Start from
 * adding a second subscription.
 */
package com.galtezo.mgframework.features.auth.core

import com.badoo.reaktive.observable.distinctUntilChanged
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.cancel
import com.galtezo.mgframework.architecture.cancellable
import com.galtezo.mgframework.architecture.eraseToEffect

data class AuthState(
    val token: String? = null,
    val isUserLoggedIn: Boolean = false,
    val isObservingAuthToken: Boolean = false,
    val isObservingIsUserLoggedIn: Boolean = false,
) {
    /**
     * This empty companion exists so that the reducer can hang off it as AuthState.reducer.
     */
    companion object
}

/**
 * The two ids must differ so that stopping one observation leaves the other running.
 */
private const val AuthTokenObservation = "AuthTokenObservation"
private const val IsUserLoggedInObservation = "IsUserLoggedInObservation"

/**
 * Observing sends AuthTokenChanged (or IsUserLoggedInChanged) on each change of the token; a
 * second start while observing adds no observer, and stopping cancels the observation.
 */
val AuthState.Companion.reducer: Reducer<AuthState, AuthAction, AuthEnvironment>
    get() = Reducer { state, action, env ->
        when (action) {
            // distinctUntilChanged drops repeated tokens, so emissions null, null, "a" become
            // AuthTokenChanged(null) then AuthTokenChanged("a").
            AuthAction.StartObservingAuthToken ->
                if (state.isObservingAuthToken) withNoEffect(state)
                else withEffect(
                    state.copy(isObservingAuthToken = true),
                    env.authToken.distinctUntilChanged()
                        .map<String?, AuthAction> { AuthAction.AuthTokenChanged(it) }
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                        .cancellable(AuthTokenObservation, cancelInFlight = true),
                )
            // Stop always clears the flag and sends the cancel, even when no observation is
            // running.
            AuthAction.StopObservingAuthToken ->
                withEffect(state.copy(isObservingAuthToken = false), Effect.cancel(AuthTokenObservation))
            // The token is mapped to non-null before deduplication, so "a" to "b" sends nothing,
            // while null to "a" sends IsUserLoggedInChanged(true).
            AuthAction.StartObservingIsUserLoggedIn ->
                if (state.isObservingIsUserLoggedIn) withNoEffect(state)
                else withEffect(
                    state.copy(isObservingIsUserLoggedIn = true),
                    env.authToken.map { it != null }.distinctUntilChanged()
                        .map<Boolean, AuthAction> { AuthAction.IsUserLoggedInChanged(it) }
                        .subscribeOn(env.ioScheduler)
                        .observeOn(env.mainScheduler)
                        .eraseToEffect()
                        .cancellable(IsUserLoggedInObservation, cancelInFlight = true),
                )
            AuthAction.StopObservingIsUserLoggedIn ->
                withEffect(state.copy(isObservingIsUserLoggedIn = false), Effect.cancel(IsUserLoggedInObservation))
            // flatMap into Effect.none runs the flow only for its side effect, so no action is fed
            // back and state is unchanged.
            AuthAction.BeginSignInWithLink ->
                withEffect(state, env.beginSignInWithLinkActivityFlow.flatMap { Effect.none<AuthAction>() })
            is AuthAction.AuthTokenChanged -> withNoEffect(state.copy(token = action.token))
            is AuthAction.IsUserLoggedInChanged -> withNoEffect(state.copy(isUserLoggedIn = action.isUserLoggedIn))
        }
    }
