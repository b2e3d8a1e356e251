/*
 * Shows thenContent with a non-null child store while the parent store's state is non-null, and
 * otherwise shows elseContent or, in the second overload, nothing. Each overload remembers one
 * content lambda per store and hands it to WithViewStore with a comparison that tells only null
 * from non-null states apart.
 */
package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galtezo.mgframework.architecture.Store

@Composable
fun <State, Action> IfStore(
    store: Store<State?, Action>,
    thenContent: @Composable (Store<State, Action>) -> Unit,
    elseContent: @Composable () -> Unit
) {
    val content: @Composable (ViewStore<State?, Action>) -> Unit = remember(store) {
        { viewStore ->
            // Keep the last non-null state so the derived store always has a value
            var lastState = viewStore.state
            if (lastState != null) {
                // The derived store maps a later null state to the last non-null one it saw, so
                // content still bound to it never receives null.
                thenContent(store.derived { state ->
                    if (state != null) lastState = state
                    lastState!!
                })
            } else {
                elseContent.invoke()
            }
        }
    }
    // The comparison counts states as alike when both are null or both are non-null, so 1 and 2
    // match but 1 and null do not.
    WithViewStore(store, { lhs, rhs -> (lhs == null) == (rhs == null) }, content = content)
}

@Composable
fun <State, Action> IfStore(
    store: Store<State?, Action>,
    thenContent: @Composable (Store<State, Action>) -> Unit
) {
    val content: @Composable (ViewStore<State?, Action>) -> Unit = remember(store) {
        { viewStore ->
            // Keep the last non-null state so the derived store always has a value
            var lastState = viewStore.state
            if (lastState != null) {
                thenContent(store.derived { state ->
                    if (state != null) lastState = state
                    lastState!!
                })
            }
        }
    }
    WithViewStore(store, { lhs, rhs -> (lhs == null) == (rhs == null) }, content = content)
}
