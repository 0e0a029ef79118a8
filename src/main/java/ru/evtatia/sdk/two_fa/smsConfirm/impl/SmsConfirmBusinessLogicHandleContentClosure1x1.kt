/*
 * Defers a code check that sends the interactor the code from a CodeChanged action and the
 * expected length from the Content session.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Проверка введённого кода
 */
internal class SmsConfirmBusinessLogicHandleContentClosure1x1(
    private val logic: SmsConfirmBusinessLogic,
    private val action: SmsConfirm.Action,
    private val state: SmsConfirm.State.Content,
) : suspend () -> SmsConfirm.Action {
    /**
     * The action must be CodeChanged, or the cast throws; the interactor's Action becomes the
     * result.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.interactor.checkCode(
        (action as SmsConfirm.Action.CodeChanged).code,
        state.session.codeLength
    )
}
