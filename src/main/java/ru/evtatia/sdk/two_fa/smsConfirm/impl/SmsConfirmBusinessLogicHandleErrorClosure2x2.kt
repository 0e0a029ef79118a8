/*
 * Defers restarting the auth session for the Error state's process, with the interactor's result
 * as the next Action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmBusinessLogicHandleErrorClosure2x2(
    private val logic: SmsConfirmBusinessLogic,
    private val state: SmsConfirm.State.Error
) : suspend () -> SmsConfirm.Action {

    /**
     * processId comes from the state captured at construction.
     */
    override suspend operator fun invoke(): SmsConfirm.Action = logic.interactor.startAuthSession(
        state.processId
    )
}
