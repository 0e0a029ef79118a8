/*
 * Maps the process type of the shown phone call screen to an analytics event; REGISTRATION logs
 * RegistrationEnterPhoneCallCode.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterPhoneCallCode
import ru.evtatia.sdk.two_fa.api.ProcessType

internal class PhoneCallAnalyticsLogger(private val logger: AnalyticsLogger) {
    /**
     * As an expression, this when must cover every ProcessType, so a new value needs its own
     * branch before this compiles.
     */
    fun onScreenShown(processType: ProcessType) = when (processType) {
        ProcessType.REGISTRATION -> logger.onNewEvent(RegistrationEnterPhoneCallCode)
    }
}
