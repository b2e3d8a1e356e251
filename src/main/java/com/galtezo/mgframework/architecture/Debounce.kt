package com.galtezo.mgframework.architecture

import com.badoo.reaktive.observable.delaySubscription
import com.badoo.reaktive.scheduler.Scheduler
import kotlin.time.Duration.Companion.milliseconds

/**
 * Subscribes to this effect time milliseconds later, on scheduler. A newer debounced effect under
 * the same id cancels this one, whether it is still waiting or already running.
 */
fun <T> Effect<T>.debounce(id: Any, time: Long, scheduler: Scheduler): Effect<T> =
    delaySubscription(time.milliseconds, scheduler)
        .eraseToEffect()
        .cancellable(id, cancelInFlight = true)
