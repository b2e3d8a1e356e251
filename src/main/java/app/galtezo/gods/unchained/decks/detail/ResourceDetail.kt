/*
 * Tracks a resource's load state as idle, loading, loaded data, or an error with an id.
 */
package app.galtezo.gods.unchained.decks.detail

sealed class ResourceDetail<out T> {
    object Idle : ResourceDetail<Nothing>()
    object Loading : ResourceDetail<Nothing>()
    data class Success<T>(val data: T) : ResourceDetail<T>()
    data class Error<T>(val error: Throwable, val id: Int) : ResourceDetail<T>()
}
