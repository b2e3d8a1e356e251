package com.galtezo.mgframework.architecture.utils

/**
 * Pages are counted from the page given at creation. Every change returns a copy.
 */
data class PaginationState(
    val page: Int,
    val pageSize: Int = 20,
    val isLoading: Boolean = false,
    val canRequestNextPage: Boolean = true,
) {
    fun nextPage(): PaginationState = copy(page = page + 1)

    fun setIsLoading(isLoading: Boolean): PaginationState = copy(isLoading = isLoading)

    // A page shorter than pageSize is the last one, so no further page is requested.
    fun finishIfLastPage(receivedCount: Int): PaginationState =
        if (receivedCount < pageSize) copy(canRequestNextPage = false) else this
}
