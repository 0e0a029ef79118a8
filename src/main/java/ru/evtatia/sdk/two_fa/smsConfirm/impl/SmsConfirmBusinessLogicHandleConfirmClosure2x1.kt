/*
 * Wraps a deferred call that emits the ConfirmSmsSuccess effect through the held logic.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Отправка результата проверки кода на экран
 */
internal class SmsConfirmBusinessLogicHandleConfirmClosure2x1(
    private val logic: SmsConfirmBusinessLogic
) : suspend () -> Unit {
    /**
     * Nothing runs until a caller invokes this; each invocation emits the effect again.
     */
    override suspend fun invoke() {
        logic.showEffect(SmsConfirm.Effect.ConfirmSmsSuccess)
    }
}
