/*
 * Suspend closure that hands the Confirm state's process id and attempts left, with the entered
 * code, to interactor.confirmCode.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleConfirmClosure1x1(
    private val logic: PhoneCallBusinessLogic,
    private val state: PhoneCall.State.Confirm,
    private val action: PhoneCall.Action
) : suspend () -> PhoneCall.Action {

    /**
     * The action must be a ConfirmCode, or its cast throws ClassCastException before the call.
     */
    override suspend fun invoke(): PhoneCall.Action = logic.interactor.confirmCode(
        processId = state.processId,
        code = (action as PhoneCall.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
}
