/*
 * Suspend closure that shows a ShowFailure effect built from the action's failure.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleConfirmClosure4x1(
    private val logic: PhoneCallBusinessLogic,
    private val action: PhoneCall.Action
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The action must be TechnicalFail, otherwise the cast throws.
        logic.showEffect(PhoneCall.Effect.ShowFailure((action as PhoneCall.Action.TechnicalFail).failure))
    }
}
