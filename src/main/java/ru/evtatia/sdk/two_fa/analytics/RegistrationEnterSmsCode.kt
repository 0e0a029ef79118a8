/*
 * Parameterless singleton event named registration.EnterSmsCode.
 */
package ru.evtatia.sdk.two_fa.analytics

object RegistrationEnterSmsCode : AnalyticsEvent("registration.EnterSmsCode")
