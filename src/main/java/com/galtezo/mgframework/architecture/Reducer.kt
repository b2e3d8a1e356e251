package com.galtezo.mgframework.architecture

/**
 * What a reducer returns: the new state and the effect whose actions are sent back to the store.
 */
data class ReducerResult<S, A>(val state: S, val effect: Effect<A>)

/**
 * The receiver of every reducer body, giving the ways to build its result.
 */
class StateModifier<S> {
    fun <A> withEffect(state: S, effect: Effect<A>): ReducerResult<S, A> =
        ReducerResult(state, effect)

    fun <A> withNoEffect(state: S): ReducerResult<S, A> =
        ReducerResult(state, Effect.none())

    @JvmName("stateWithNoEffect")
    fun <A> S.withNoEffect(): ReducerResult<S, A> =
        withNoEffect(this)

    @JvmName("stateWithEffect")
    fun <A> S.withEffect(effect: Effect<A>): ReducerResult<S, A> =
        withEffect(this, effect)
}

class Reducer<S, A, E>(val reduce: StateModifier<S>.(S, A, E) -> ReducerResult<S, A>) {

    fun run(state: S, action: A, environment: E): ReducerResult<S, A> =
        StateModifier<S>().reduce(state, action, environment)

    /**
     * Runs this reducer on a part of a global state, for the global actions that action extracts.
     * Other actions leave the global state unchanged with no effect.
     */
    fun <GS, GA, GE> pullback(
        value: Lens<GS, S>,
        action: Prism<GA, A>,
        environment: (GE) -> E,
    ): Reducer<GS, GA, GE> = pullbackPart(value.get, value.set, action, environment)

    /**
     * As the lens form, but it also does nothing while the part is absent.
     */
    fun <GS, GA, GE> pullback(
        value: OptionalLens<GS, S>,
        action: Prism<GA, A>,
        environment: (GE) -> E,
    ): Reducer<GS, GA, GE> = pullbackPart(value.extract, value.set, action, environment)

    /**
     * For a global state with cases: runs only while the global state is the case value extracts,
     * and the new local state is embedded back as that case.
     */
    fun <GS, GA, GE> pullback(
        value: Prism<GS, S>,
        action: Prism<GA, A>,
        environment: (GE) -> E,
    ): Reducer<GS, GA, GE> = pullbackPart(value.extract, { _, state -> value.embed(state) }, action, environment)

    // Runs only while both the local action and the local state can be extracted.
    private fun <GS, GA, GE> pullbackPart(
        extract: (GS) -> S?,
        set: (GS, S) -> GS,
        action: Prism<GA, A>,
        environment: (GE) -> E,
    ): Reducer<GS, GA, GE> {
        val local = this
        return Reducer { globalState, globalAction, globalEnvironment ->
            val localAction = action.extract(globalAction)
                ?: return@Reducer withNoEffect(globalState)
            val localState = extract(globalState)
                ?: return@Reducer withNoEffect(globalState)
            val result = local.run(localState, localAction, environment(globalEnvironment))
            withEffect(set(globalState, result.state), result.effect.map(action.embed))
        }
    }

    companion object {
        /**
         * Runs the reducers in order, each on the state the previous one returned, and merges
         * their effects.
         */
        fun <S, A, E> combine(vararg reducers: Reducer<S, A, E>): Reducer<S, A, E> =
            Reducer { state, action, environment ->
                var currentState = state
                val effects = reducers.map { reducer ->
                    val result = reducer.run(currentState, action, environment)
                    currentState = result.state
                    result.effect
                }
                withEffect(currentState, Effect.merge(*effects.toTypedArray()))
            }

        fun <S, A, E> empty(): Reducer<S, A, E> =
            Reducer { state, _, _ -> withNoEffect(state) }
    }
}
