package com.galtezo.mgframework.compose.architecture

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.badoo.reaktive.observable.distinctUntilChanged
import com.galtezo.mgframework.architecture.Store

/**
 * By default two states count as unchanged only when both are non-null and equal.
 */
@Composable
fun <State, Action> WithViewStore(
    store: Store<State, Action>,
    compareStates: (statePrev: State?, stateNext: State?) -> Boolean = { p, n -> p != null && n != null && p == n },
    debug: Boolean = false,
    content: @Composable ViewStore<State, Action>.() -> Unit
) {
    // Only states that compareStates reports as changed trigger recomposition
    // Remembered per store, so recompositions keep the one subscription.
    val state = remember(store) {
        store.state
            .distinctUntilChanged(compareStates)
    }.observeAsState(initial = store.currentState)

    // Logs on every recomposition, not only on state changes.
    if (debug)
        Log.d("WithViewStore", "State: ${state.value}")

    // A new ViewStore wraps the latest state on every composition. In debug mode, send logs each
    // action before forwarding it.
    content(
        ViewStore(
            state = state.value,
            send  = {
                if (debug)
                    Log.d("WithViewStore", "Action: $it")
                store.send(it)
            }
        )
    )
}

/**
 * WithViewStore over this store, with the default comparison.
 */
@Composable
fun <State, Action> Store<State, Action>.WithViewStore(
    content: @Composable ViewStore<State, Action>.() -> Unit
) {
    WithViewStore(this, content = content)
}
