/*
 * Wraps one store so composable content can branch on its state: each Case derives a child store
 * through store.derived and hands it, with the content, to IfStore, while Otherwise runs its
 * content directly.
 */
package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.Composable
import com.galtezo.mgframework.architecture.Store

class WhenStoreDSL<State : Any, Action : Any>(
    private val store: Store<State, Action>
) {

    @Composable
    fun <DerivedState : Any, DerivedAction : Any> Case(
        deriveState: (State) -> DerivedState?,
        embedAction: (DerivedAction) -> Action,
        content: @Composable (Store<DerivedState, DerivedAction>) -> Unit
    ) {
        IfStore(store.derived(deriveState, embedAction), content)
    }

    @Composable
    fun <DerivedState : Any> Case(
        deriveState: (State) -> DerivedState?,
        content: @Composable (Store<DerivedState, Action>) -> Unit
    ) {
        // The child store keeps the parent Action type, so no embedAction is needed.
        IfStore(store.derived(deriveState), content)
    }

    @Composable
    fun Otherwise(
        content: @Composable () -> Unit
    ) {
        // Runs unconditionally, without reading the store.
        content()
    }
}
