package com.galtezo.mgframework.compose.architecture

/**
 * The state of one composition and the way to send actions to its store.
 */
class ViewStore<State, Action>(
    val state: State,
    val send: (Action) -> Unit,
) {
    /**
     * Reads get(state) of this ViewStore's state; writing sends set(newValue) to the store.
     */
    fun <T> binding(get: (State) -> T, set: (T) -> Action): Binding<T> =
        Binding({ get(state) }, { newValue -> send(set(newValue)) })
}
