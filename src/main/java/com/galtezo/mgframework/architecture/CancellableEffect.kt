/*
 * Tracks running effects under a cancellation id so that a later effect with the same id, or
 * cancel, can stop them. One map from id to disposables, guarded by one lock, gains an entry when
 * a wrapped effect is subscribed and loses it when that effect ends, is disposed or is cancelled.
 */
package com.galtezo.mgframework.architecture

import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.doOnAfterComplete
import com.badoo.reaktive.observable.doOnAfterDispose
import com.badoo.reaktive.observable.doOnAfterError
import com.badoo.reaktive.observable.doOnAfterSubscribe
import com.badoo.reaktive.observable.observableDefer
import com.badoo.reaktive.observable.takeUntil
import com.badoo.reaktive.subject.publish.PublishSubject
import com.galtezo.mgframework.architecture.internal.Lock

private val cancellablesLock = Lock()
// disposables of the running cancellable effects, grouped by their cancellation id
private val cancellationCancellables = mutableMapOf<Any, Set<Disposable>>()

fun <Output> Effect<Output>.cancellable(id: Any, cancelInFlight: Boolean): Effect<Output> =
  eraseToEffect(
    observableDefer<Output> {
      try {
        cancellablesLock.lock()

        // This runs on each subscription, so with cancelInFlight an earlier run under this id is
        // stopped before the new one starts.
        if (cancelInFlight) {
          cancellationCancellables[id]?.forEach(Disposable::dispose)
        }
        val subject = PublishSubject<Any>()
        // lateinit lets the disposable's own block refer to it when it removes itself from the
        // set.
        lateinit var disposable: Disposable
        disposable = Disposable {
          // stops the effect and forgets its disposable
          subject.onNext(Unit)
          try {
            cancellablesLock.lock()
            // Sets hold disposables by equality; e.g. with {a, b} under an id, disposing a leaves
            // {b}, then disposing b removes the key so no empty set stays in the map.
            val remaining = cancellationCancellables[id].orEmpty() - disposable
            if (remaining.isEmpty()) {
              cancellationCancellables.remove(id)
            } else {
              cancellationCancellables[id] = remaining
            }
          } finally {
            cancellablesLock.unlock()
          }
        }
        takeUntil(subject)
          .doOnAfterSubscribe {
            try {
              cancellablesLock.lock()
              cancellationCancellables[id] = cancellationCancellables[id].orEmpty() + disposable
            } finally {
              cancellablesLock.unlock()
            }
          }
          .doOnAfterComplete { disposable.dispose() }
          .doOnAfterError { disposable.dispose() }
          .doOnAfterDispose { disposable.dispose() }
      } finally {
        cancellablesLock.unlock()
      }

    },
  )

fun <Output> Effect.Companion.cancel(id: Any): Effect<Output> =
  fireAndForget {
    try {
      cancellablesLock.lock()
      cancellationCancellables[id]?.forEach(Disposable::dispose)
      // Makes the block end in Unit, since the safe call above yields Unit?.
      Unit
    } finally {
      cancellablesLock.unlock()
    }
  }

fun <Output> Effect.Companion.cancel(vararg ids: Any): Effect<Output> =
  merge(*ids.map { cancel<Output>(it) }.toTypedArray())
