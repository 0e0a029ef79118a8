/*
 * Sealed base for analytics events, each with a name and optional string parameters.
 */
package ru.evtatia.sdk.two_fa.analytics

sealed class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, String>? = null
) {
    /**
     * Prints, for example, "x [k=v]"; when params is null, only the name and a trailing space are
     * printed.
     */
    override fun toString(): String = "$eventName ${params?.entries ?: ""}"
}
