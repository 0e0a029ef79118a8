/*
 * Suspending function that asks the interactor for the next available session option for the
 * captured Error state's nextSessionType and returns that action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleErrorClosure3x1(
    private val logic: PhoneCallBusinessLogic,
    private val state: PhoneCall.State.Error
) : suspend () -> PhoneCall.Action {
    override suspend fun invoke(): PhoneCall.Action =
        logic.interactor.nextAvailableSessionOption(state.nextSessionType)
}
