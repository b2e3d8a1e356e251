package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.ListPlayer
import com.galtezo.mgframework.architecture.utils.Resource

data class EmptyProfileState(
    val query: String = "",
    val results: Resource<List<ListPlayer>> = Resource.Idle,
) {
    /**
     * True only for a successful fetch with two or more players; every other state gives false.
     */
    val showSeveralResultsHint: Boolean
        get() = when (results) {
            Resource.Idle -> false
            Resource.Loading -> false
            is Resource.Error -> false
            is Resource.Success -> results.data.size > 1
        }

    companion object
}
