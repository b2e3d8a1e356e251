/*
 * Describes the sign-up and log-in analytics events: each has a fixed event name and sends its
 * trigger and method, as their enum names, under the keys trigger and method.
 */
package com.galtezo.mgframework.features.auth.core.analytics

import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent

sealed class AuthEvents : AmplitudeAndFirebaseEvent {
    enum class Trigger { HomeCta }

    enum class Method { Google }

    data class DidSignUp(val trigger: Trigger, val method: Method) : AuthEvents() {
        override val name: String = "DidSignUp"
        override val params: Map<String, Any> = mapOf("trigger" to trigger.name, "method" to method.name)
    }

    data class DidLogIn(val trigger: Trigger, val method: Method) : AuthEvents() {
        override val name: String = "DidLogIn"
        override val params: Map<String, Any> = mapOf("trigger" to trigger.name, "method" to method.name)
    }
}
