/*
 * Models a value that is idle, loading, loaded with data, or failed with a throwable.
 */
package com.galtezo.mgframework.architecture.utils

sealed class Resource<out T> {
    object Idle : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}
