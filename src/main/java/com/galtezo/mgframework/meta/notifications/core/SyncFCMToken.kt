package com.galtezo.mgframework.meta.notifications.core

import io.ktor.client.HttpClient

/**
 * Registers the device's push token with the backend. The app does not use push messages, so it
 * is only handed to the auth environment.
 */
class SyncFCMToken(private val httpClient: HttpClient)
