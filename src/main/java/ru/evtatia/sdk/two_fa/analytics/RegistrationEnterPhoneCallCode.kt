/*
 * A singleton analytics event, identified by the fixed event name string below.
 */
package ru.evtatia.sdk.two_fa.analytics

object RegistrationEnterPhoneCallCode : AnalyticsEvent("registration.EnterPhoneCallCode")
