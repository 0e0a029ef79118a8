/*
 * Defers a confirmation call that combines the process id and remaining attempts from the Content
 * state with the code from a ConfirmCode action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Подтверждение кода сессии
 */
internal class SmsConfirmBusinessLogicHandleContentClosure2x2(
    private val logic: SmsConfirmBusinessLogic,
    private val state: SmsConfirm.State.Content,
    private val action: SmsConfirm.Action,
) : suspend () -> SmsConfirm.Action {
    /**
     * Arguments are read when invoke runs, and a non-ConfirmCode action makes the cast throw.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.interactor.confirmCode(
        state.processId,
        (action as SmsConfirm.Action.ConfirmCode).code,
        state.session.attemptsLeft
    )
}
