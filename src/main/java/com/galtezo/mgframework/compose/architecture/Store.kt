/*
 * Bridges reactive streams into Compose and coroutines: an observable becomes a Compose state fed
 * by a subscription tied to composition, and a store's state becomes a Flow.
 */
package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.badoo.reaktive.coroutinesinterop.asFlow
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.subscribe
import com.galtezo.mgframework.architecture.Store

import kotlinx.coroutines.flow.Flow

@Composable
fun <S> Observable<S>.observeAsState(initial: S): State<S> {
    // Keyed on the observable, so passing a new observable restarts from initial, which is held
    // until the first emission arrives.
    val state = remember(this) {
        mutableStateOf(initial)
    }

    DisposableEffect(this) {
        val disposable = subscribe {
            state.value = it
        }
        onDispose {
            // Dispose the subscription when the effect observer is altered or leaves composition
            disposable.dispose()
        }
    }

    return state
}

/**
 * Exposes the store's state stream to coroutine code.
 */
val <State, Action> Store<State, Action>.flowState: Flow<State>
    get() = state.asFlow()
