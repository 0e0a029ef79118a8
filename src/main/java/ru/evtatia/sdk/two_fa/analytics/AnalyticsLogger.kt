/*
 * Interface through which analytics events are handed to a receiver.
 */
package ru.evtatia.sdk.two_fa.analytics

interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
