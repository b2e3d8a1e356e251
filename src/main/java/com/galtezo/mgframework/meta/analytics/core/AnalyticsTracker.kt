package com.galtezo.mgframework.meta.analytics.core

/**
 * An event sent to the analytics services under its name, with its parameters.
 */
interface AmplitudeAndFirebaseEvent {
    val name: String
    val params: Map<String, Any>
}

interface EventTracker {
    fun trackEvent(event: AmplitudeAndFirebaseEvent)
}

interface AnalyticsTracker : EventTracker

/**
 * Hands every event to each of its providers, in order.
 */
class RootAnalyticsProvider(private val providers: List<AnalyticsTracker>) : AnalyticsTracker {
    override fun trackEvent(event: AmplitudeAndFirebaseEvent) {
        providers.forEach { it.trackEvent(event) }
    }
}
