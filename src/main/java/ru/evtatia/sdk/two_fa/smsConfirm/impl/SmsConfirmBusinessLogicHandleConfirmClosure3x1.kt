/*
 * Defers drawing the Error state by capturing the builder now and reading its state only when
 * invoked.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Отрисовка экрана ошибки
 */
internal class SmsConfirmBusinessLogicHandleConfirmClosure3x1(
    private val logic: SmsConfirmBusinessLogic,
    private val builder: Out.Builder<SmsConfirm.State.Error, SmsConfirm.Action>
) : suspend () -> SmsConfirm.Action {
    /**
     * The Action returned by showState is passed through unchanged as this closure's result.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.showState(builder.state)
}
