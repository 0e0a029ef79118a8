/*
 * Defers starting an auth session for the process id in the captured Content state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Запуск сессии подтверждения
 */
internal class SmsConfirmBusinessLogicHandleContentClosure3x2(
    private val logic: SmsConfirmBusinessLogic,
    private val state: SmsConfirm.State.Content
) : suspend () -> SmsConfirm.Action {
    /**
     * The Action returned by the interactor becomes this closure's result.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.interactor.startAuthSession(state.processId)
}
