/*
 * Renders one child store per list element; each child reads its own element by id, and its
 * actions reach the parent store paired with that id.
 */
package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.galtezo.mgframework.architecture.Store

@Composable
fun <EachState, EachAction, ID> ForEachStore(
    store: Store<List<EachState>, Pair<ID, EachAction>>,
    extractId: (EachState) -> ID,
    content: @Composable (Store<EachState, EachAction>) -> Unit
) {
    store.WithViewStore {
        state.forEach { element ->
            val id = extractId(element)
            key(id) {
                // If the element with this id later leaves the list, the child falls back to the
                // element captured in this pass instead of failing.
                content(
                    store.derived(
                        { states -> states.firstOrNull { extractId(it) == id } ?: element },
                        { action -> id to action }
                    )
                )
            }
        }
    }
}
