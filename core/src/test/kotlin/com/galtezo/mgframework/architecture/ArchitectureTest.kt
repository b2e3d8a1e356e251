/*
 * Tests the Store, Reducer, Lens, Prism and Effect pieces on a small Counter state. The tests
 * cover a store feeding an effect's action back in, combine passing state through reducers in
 * order, and pullback through a Lens and through an optional Lens. They also cover debounce
 * keeping only the last of quick sends, and cancel stopping a running effect. counterReducer is
 * the one reducer under test. Its timed effects run on computationScheduler, so those tests wait
 * by polling or sleeping.
 */
package com.galtezo.mgframework.architecture

import com.badoo.reaktive.observable.observableTimer
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.scheduler.computationScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

class ArchitectureTest {

    private data class Counter(val count: Int = 0, val log: List<String> = emptyList())
    private sealed interface CounterAction {
        data object Increment : CounterAction
        data class Add(val amount: Int) : CounterAction
        data class Search(val query: String) : CounterAction
        data class Found(val query: String) : CounterAction
        data object StartSlow : CounterAction
        data object CancelSlow : CounterAction
    }

    private data class Parent(val counter: Counter = Counter(), val child: Counter? = null, val other: String = "x")
    private sealed interface ParentAction {
        data class Child(val action: CounterAction) : ParentAction
        data object Other : ParentAction
    }

    private val counterReducer = Reducer<Counter, CounterAction, Unit> { state, action, _ ->
        when (action) {
            // One Increment takes the count from 0 to 1, then the Add(10) effect takes it to 11.
            CounterAction.Increment -> withEffect(state.copy(count = state.count + 1), Effect(CounterAction.Add(10)))
            is CounterAction.Add -> withNoEffect(state.copy(count = state.count + action.amount))
            is CounterAction.Search -> withEffect(
                state,
                Effect<CounterAction>(CounterAction.Found(action.query)).debounce("search", 100, computationScheduler),
            )
            is CounterAction.Found -> withNoEffect(state.copy(log = state.log + action.query))
            // A 300 ms timer that emits Found("slow"), made cancellable under the id "slow" that
            // CancelSlow targets.
            CounterAction.StartSlow -> withEffect(
                state,
                eraseToEffect(observableTimer(300.milliseconds, computationScheduler).map { CounterAction.Found("slow") as CounterAction })
                    .cancellable("slow", cancelInFlight = false),
            )
            CounterAction.CancelSlow -> withEffect(state, Effect.cancel("slow"))
        }
    }

    private val childLens = Lens<Parent, Counter>(get = { it.counter }, set = { p, c -> p.copy(counter = c) })
    private val optionalChild = Lens<Parent, Counter?>(get = { it.child }, set = { p, c -> p.copy(child = c) })
    /**
     * Wraps a CounterAction in Child and extracts it back; Other gives null, so the pullback
     * ignores it.
     */
    private val childAction = Prism<ParentAction, CounterAction>({ ParentAction.Child(it) }, { (it as? ParentAction.Child)?.action })

    /**
     * Polls every 10 ms for up to 5 s and returns quietly on timeout, leaving the failure to the
     * assertion after it.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun storeRunsTheReducerAndFeedsTheEffectsActionBack() {
        val store = Store(Counter(), counterReducer, Unit)
        store.send(CounterAction.Increment)
        waitUntil { store.currentState.count == 11 }
        assertEquals(11, store.currentState.count)
    }

    @Test
    fun combineRunsReducersInOrderOnTheThreadedState() {
        val double = Reducer<Counter, CounterAction, Unit> { state, _, _ -> withNoEffect(state.copy(count = state.count * 2)) }
        // Runs counterReducer first, then double: Counter(1) plus Add(2) gives 3, doubled gives 6;
        // the reverse order would give 4.
        val result = Reducer.combine(counterReducer, double).run(Counter(1), CounterAction.Add(2), Unit)
        assertEquals(6, result.state.count)
    }

    @Test
    fun lensPullbackWritesOnlyItsSliceAndIgnoresOtherActions() {
        val reducer = counterReducer.pullback(value = childLens, action = childAction, environment = { _: Unit -> })
        val added = reducer.run(Parent(), ParentAction.Child(CounterAction.Add(3)), Unit).state
        // Only counter changes; child and other keep their defaults.
        assertEquals(Parent(counter = Counter(3)), added)
        assertEquals(Parent(), reducer.run(Parent(), ParentAction.Other, Unit).state)
    }

    @Test
    fun optionalPullbackDoesNothingWhileTheOptionalIsNull() {
        val reducer = counterReducer.pullback(value = optionalChild.asOptional(), action = childAction, environment = { _: Unit -> })
        // While child is null the child action changes nothing; with Counter(1), Add(3) gives
        // Counter(4).
        assertEquals(Parent(), reducer.run(Parent(), ParentAction.Child(CounterAction.Add(3)), Unit).state)
        val present = Parent(child = Counter(1))
        assertEquals(Counter(4), reducer.run(present, ParentAction.Child(CounterAction.Add(3)), Unit).state.child)
    }

    @Test
    fun debounceKeepsOnlyTheLastOfQuickSends() {
        val store = Store(Counter(), counterReducer, Unit)
        listOf("a", "ab", "abc").forEach { store.send(CounterAction.Search(it)) }
        waitUntil { store.currentState.log.isNotEmpty() }
        // After the first entry appears, 300 ms more lets any later debounced Found arrive; only
        // "abc" is logged.
        Thread.sleep(300)
        assertEquals(listOf("abc"), store.currentState.log)
    }

    @Test
    fun cancelStopsAnInFlightEffect() {
        val store = Store(Counter(), counterReducer, Unit)
        store.send(CounterAction.StartSlow)
        // Sent at once, well inside the 300 ms timer; the 600 ms sleep covers the timer, and an
        // empty log shows it never fired.
        store.send(CounterAction.CancelSlow)
        Thread.sleep(600)
        assertEquals(emptyList<String>(), store.currentState.log)
    }
}
