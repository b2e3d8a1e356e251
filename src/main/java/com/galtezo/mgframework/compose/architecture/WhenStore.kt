/*
 * Runs composable content with a WhenStoreDSL receiver bound to the given store.
 */
package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galtezo.mgframework.architecture.Store

@Composable
fun <State : Any, Action : Any> WhenStore(
    store: Store<State, Action>,
    content: @Composable WhenStoreDSL<State, Action>.() -> Unit
) {
    // Remembered per store, so a different store builds a new DSL.
    val dsl = remember(store) { WhenStoreDSL(store) }
    content(dsl)

}
