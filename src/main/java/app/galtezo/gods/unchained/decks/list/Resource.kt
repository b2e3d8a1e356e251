/*
 * Loading states: Idle, Loading, a failure holding a Throwable, or success with data; `out T` lets
 * the Nothing-typed objects fit any Resource.
 */
package app.galtezo.gods.unchained.decks.list

sealed class Resource<out T>{
    object Idle : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Error<T>(val error: Throwable) : Resource<T>()
    data class Success<T>(val data: T) : Resource<T>()
}
