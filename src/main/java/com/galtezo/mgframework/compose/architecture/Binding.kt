package com.galtezo.mgframework.compose.architecture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A value that can be read and written by someone who does not own it.
 */
class Binding<T> internal constructor(
    private val read: () -> T,
    private val write: (T) -> Unit,
) {
    // Holds its own value; compositions that read it recompose when it is written.
    constructor(initial: T) : this(mutableStateOf(initial))

    private constructor(state: MutableState<T>) : this({ state.value }, { state.value = it })

    var value: T
        get() = read()
        set(newValue) = write(newValue)

    companion object {
        // Always reads value; writes are ignored.
        fun <T> constant(value: T): Binding<T> = Binding({ value }, {})
    }
}

/**
 * Null while binding holds null. Otherwise a binding that writes through to binding, and reads its
 * value, which must not become null while this one is in use.
 */
fun <T> Binding(binding: Binding<T>): Binding<T>? =
    if (binding.value == null) null else Binding({ binding.value!! }, { binding.value = it })

/**
 * True while this binding holds a value. Writing false clears it to null; writing true changes
 * nothing, since there is no value to set.
 */
fun <T> Binding<T>.isPresent(): Binding<Boolean> =
    Binding({ value != null }) { isPresent ->
        @Suppress("UNCHECKED_CAST")
        if (!isPresent) value = null as T
    }

/**
 * Writes through to this binding, then calls callback with the written value.
 */
fun <T> Binding<T>.onChange(callback: (T) -> Unit): Binding<T> =
    Binding({ value }) { newValue ->
        value = newValue
        callback(newValue)
    }
