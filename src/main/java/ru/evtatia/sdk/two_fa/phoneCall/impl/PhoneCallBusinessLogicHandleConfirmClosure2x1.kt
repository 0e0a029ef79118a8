/*
 * Suspend closure that asks logic to show the ConfirmPhoneCallSuccess effect and yields no
 * follow-up Action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleConfirmClosure2x1(
    private val logic: PhoneCallBusinessLogic
) : suspend () -> Unit {

    override suspend fun invoke() {
        logic.showEffect(
            PhoneCall.Effect.ConfirmPhoneCallSuccess
        )
    }
}
