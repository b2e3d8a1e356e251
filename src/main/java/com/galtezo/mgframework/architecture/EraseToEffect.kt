package com.galtezo.mgframework.architecture

import com.badoo.reaktive.observable.Observable

/**
 * An Effect is returned as it is; any other observable is wrapped.
 */
@Suppress("UNCHECKED_CAST")
fun <T> eraseToEffect(observable: Observable<T>): Effect<T> =
    observable as? Effect<T> ?: Effect(observable)

@JvmName("eraseObservableToEffect")
fun <T> Observable<T>.eraseToEffect(): Effect<T> =
    eraseToEffect(this)
