/*
 * Tracks a load as idle, loading, data or error; covariance lets Idle and Loading fit every T.
 */
package app.galtezo.gods.unchained.card.gallery

sealed class Resource<out T> {
    object Idle : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error<T>(val error: Throwable) : Resource<T>()
}
