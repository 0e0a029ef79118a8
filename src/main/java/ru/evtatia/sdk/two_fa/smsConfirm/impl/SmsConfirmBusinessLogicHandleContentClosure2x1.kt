/*
 * Defers drawing the Confirm state by capturing the builder now and reading its state only when
 * invoked.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Показ состояния подтверждения
 */
internal class SmsConfirmBusinessLogicHandleContentClosure2x1(
    private val logic: SmsConfirmBusinessLogic,
    private val builder: Out.Builder<SmsConfirm.State.Confirm, SmsConfirm.Action>
) : suspend () -> SmsConfirm.Action {
    /**
     * The Action returned by showState is passed through unchanged as this closure's result.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.showState(builder.state)
}
