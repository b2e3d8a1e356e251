/*
 * Wraps a Reaktive Observable as an Effect and offers factories that build effects from values,
 * failures, callbacks, synchronous or suspending results, emitter work and other effects.
 * Subscribing an Effect subscribes the wrapped observable directly, and map, flatMap and catch
 * each return a new Effect around the transformed stream. Factories in the companion pass their
 * observables through eraseToEffect.
 */
package com.galtezo.mgframework.architecture

import com.badoo.reaktive.coroutinesinterop.singleFromCoroutine
import com.badoo.reaktive.coroutinesinterop.asSingle
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.ObservableEmitter
import com.badoo.reaktive.observable.ObservableObserver
import com.badoo.reaktive.observable.concatWith
import com.badoo.reaktive.observable.flatMap
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.observable
import com.badoo.reaktive.observable.observableDefer
import com.badoo.reaktive.observable.observableOf
import com.badoo.reaktive.observable.observableOfEmpty
import com.badoo.reaktive.observable.observableOfError
import com.badoo.reaktive.observable.onErrorReturn
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.single.flatMapObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.badoo.reaktive.observable.merge as mergeObservables

/**
 * As a data class, two Effects are equal when their upstream observables are equal.
 */
data class Effect<Output>(private val upstream: Observable<Output>) : Observable<Output> {

  constructor(value: Output) : this(observableOf(value))
  constructor(failure: Throwable) : this(observableOfError(failure))

  fun <S : ObservableObserver<Output>> receive(subscriber: S) {
    upstream.subscribe(subscriber)
  }

  override fun subscribe(observer: ObservableObserver<Output>) {
    upstream.subscribe(observer)
  }

  fun <T> map(transform: (Output) -> T): Effect<T> =
    Effect(upstream.map(transform))

  fun <T> flatMap(transform: (Output) -> Effect<T>): Effect<T> =
    Effect(upstream.flatMap(mapper = transform))

  /**
   * Turns an upstream error into one final value, so the effect then completes instead of failing.
   */
  fun `catch`(transform: (Throwable) -> Output): Effect<Output> =
    Effect(upstream.onErrorReturn(transform))

  companion object {
    fun <A> none(): Effect<A> =
      eraseToEffect(observableOfEmpty())

    // The callback may run later; the effect emits nothing and does not end until it is called,
    // and a success emits one value then completes.
    fun <A> future(attemptToFulfill: ((Result<A>) -> Unit) -> Unit): Effect<A> =
      eraseToEffect(
        observable<A> { emitter ->
          attemptToFulfill { result ->
            result
              .onSuccess { value ->
                emitter.onNext(value)
                emitter.onComplete()
              }
              .onFailure(emitter::onError)
          }
        }
      )

    fun <A> result(attemptToFulfill: () -> Result<A>): Effect<A> =
      eraseToEffect(
        observable<A> { emitter ->
          attemptToFulfill()
            .onSuccess { value ->
              emitter.onNext(value)
              emitter.onComplete()
            }
            .onFailure(emitter::onError)
        }
      )

    fun <A> suspendedResult(attemptToFulfill: suspend () -> Result<A>): Effect<A> =
      eraseToEffect(singleFromCoroutine { attemptToFulfill() }.flatMapObservable { result ->
        result.fold(
          onSuccess = { observableOf(it) },
          onFailure = { observableOfError<A>(it) }
        )
      })

    // The Disposable returned by work is attached to the emitter, so disposing the subscription
    // disposes it too.
    fun <A> run(work: (ObservableEmitter<A>) -> Disposable): Effect<A> =
      eraseToEffect(observable<A> { emitter -> emitter.setDisposable(work(emitter)) })

    // Folds left, so concatenate(a, b, c) runs a, then b after a completes, then c; with no
    // effects it returns none().
    fun <A> concatenate(vararg effects: Effect<A>): Effect<A> =
      effects.firstOrNull()?.let { firstEffect ->
        effects.drop(1).fold(firstEffect) { previousEffect, effect -> eraseToEffect(previousEffect.concatWith(effect)) }
      } ?: none()

    fun <A> merge(vararg effect: Effect<A>): Effect<A> =
      eraseToEffect(mergeObservables(*effect))

    fun <A> fireAndForget(work: suspend () -> Unit): Effect<A> =
      eraseToEffect(observableDefer {
        // The coroutine is launched on each subscription in its own scope, and the effect
        // completes at once without waiting for work or cancelling it on dispose.
        CoroutineScope(Dispatchers.Default).launch {
          work()
        }
        observableOfEmpty()
      })

    fun <A> catching(work: () -> A): Effect<A> =
      future { callback -> callback(runCatching { work() }) }

    fun <O> await(f: suspend () -> O): Effect<O> {
      return eraseToEffect(f.asSingle().asObservable())
    }
  }
}
