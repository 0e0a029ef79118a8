/*
 * Defers checking an entered code against the session's expected length, with the interactor's
 * result as the next Action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmBusinessLogicHandleErrorClosure1x2(
    private val logic: SmsConfirmBusinessLogic,
    private val action: SmsConfirm.Action,
    private val state: SmsConfirm.State.Error
) : suspend () -> SmsConfirm.Action {

    /**
     * The cast throws ClassCastException unless action is CodeChanged, so build this only for that
     * action.
     */
    override suspend operator fun invoke(): SmsConfirm.Action = logic.interactor.checkCode(
        (action as SmsConfirm.Action.CodeChanged).code,
        state.session.codeLength
    )
}
