/*
 * Defers a ShowFailure effect that carries the failure from a TechnicalFail action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Показ технической ошибки
 */
internal class SmsConfirmBusinessLogicHandleConfirmClosure4x1(
    private val logic: SmsConfirmBusinessLogic,
    private val action: SmsConfirm.Action,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast requires the captured action to be TechnicalFail; any other Action throws
        // ClassCastException here, at invoke time, not at construction.
        logic.showEffect(SmsConfirm.Effect.ShowFailure((action as SmsConfirm.Action.TechnicalFail).failure))
    }
}
