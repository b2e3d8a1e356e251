package com.galtezo.mgframework.meta.analytics.core

import io.ktor.client.HttpClient

/**
 * Marks the signed-in user as active for the day. The backend's endpoint for it is not part of
 * this app's API, so nothing is sent; the client is kept for when it is.
 */
class TrackActiveUserUseCase(private val httpClient: HttpClient) {
    suspend operator fun invoke() = Unit
}
