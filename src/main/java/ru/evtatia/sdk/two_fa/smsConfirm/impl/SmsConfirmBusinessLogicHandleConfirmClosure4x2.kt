/*
 * Defers drawing the Content state by capturing the builder now and reading its state only when
 * invoked.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Отрисовка состояния Content
 */
internal class SmsConfirmBusinessLogicHandleConfirmClosure4x2(
    private val logic: SmsConfirmBusinessLogic,
    private val builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>
) : suspend () -> SmsConfirm.Action {
    /**
     * The Action returned by showState is passed through unchanged as this closure's result.
     */
    override suspend fun invoke(): SmsConfirm.Action = logic.showState(builder.state)
}
