package com.galtezo.mgframework.architecture

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.ObservableObserver
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.galtezo.mgframework.architecture.internal.Lock

interface Store<State, Action> {
    // A new subscriber receives the current state first.
    val state: Observable<State>
    val currentState: State

    fun send(action: Action)

    /**
     * A view of this store: its state mapped by toLocalState, its actions mapped back by
     * fromLocalAction and sent here.
     */
    fun <LS, LA> derived(toLocalState: (State) -> LS, fromLocalAction: (LA) -> Action): Store<LS, LA> =
        DerivedStore(this, toLocalState, fromLocalAction)

    fun <LS> derived(toLocalState: (State) -> LS): Store<LS, Action> =
        derived(toLocalState) { action: Action -> action }

    fun <LS, LA> derived(lens: Lens<State, LS>, prism: Prism<Action, LA>): Store<LS, LA> =
        derived(lens.get, prism.embed)
}

/**
 * Runs reducer on every action sent, one at a time: an action sent while another is being reduced
 * (by an effect that emits at once, or from another thread) waits for it. Each effect's actions
 * are sent back to this store.
 */
fun <S, A, E> Store(initialState: S, reducer: Reducer<S, A, E>, environment: E): Store<S, A> =
    ReducerStore(initialState, reducer, environment)

private class DerivedStore<State, Action, LS, LA>(
    private val parent: Store<State, Action>,
    private val toLocalState: (State) -> LS,
    private val fromLocalAction: (LA) -> Action,
) : Store<LS, LA> {
    override val state: Observable<LS> = parent.state.map(toLocalState)

    override val currentState: LS
        get() = toLocalState(parent.currentState)

    override fun send(action: LA) {
        parent.send(fromLocalAction(action))
    }
}

private class ReducerStore<S, A, E>(
    initialState: S,
    private val reducer: Reducer<S, A, E>,
    private val environment: E,
) : Store<S, A> {
    private val subject = BehaviorSubject(initialState)
    private val lock = Lock()
    // Guarded by lock
    private val pendingActions = ArrayDeque<A>()
    private var isReducing = false
    // Subscriptions of the effects still running
    private val effectDisposables = CompositeDisposable()

    override val state: Observable<S>
        get() = subject

    override val currentState: S
        get() = subject.value

    override fun send(action: A) {
        try {
            lock.lock()
            pendingActions.addLast(action)
            // A send from inside the loop below (same thread, the lock is reentrant) only queues.
            if (isReducing) return
            isReducing = true
            try {
                while (pendingActions.isNotEmpty()) {
                    val result = reducer.run(subject.value, pendingActions.removeFirst(), environment)
                    subject.onNext(result.state)
                    result.effect.subscribe(EffectObserver())
                }
            } finally {
                isReducing = false
            }
        } finally {
            lock.unlock()
        }
    }

    private inner class EffectObserver : ObservableObserver<A> {
        private var disposable: Disposable? = null

        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
            effectDisposables.add(disposable)
        }

        override fun onNext(value: A) {
            send(value)
        }

        override fun onComplete() {
            disposable?.let { effectDisposables.remove(it) }
        }

        // A failing effect only ends; reducers turn expected failures into actions with catch.
        override fun onError(error: Throwable) {
            disposable?.let { effectDisposables.remove(it) }
        }
    }
}
