/*
 * Parameterless singleton event named registration.EnterEmailCode.
 */
package ru.evtatia.sdk.two_fa.analytics

object RegistrationEnterEmailCode : AnalyticsEvent("registration.EnterEmailCode")
