/*
 * Defers showing the help effect as a suspend function, for use from Error handling.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmBusinessLogicHandleErrorClosure3x1(
    private val logic: SmsConfirmBusinessLogic
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Returns Unit, so no Action follows from showing help.
        logic.showEffect(SmsConfirm.Effect.ShowHelp)
    }
}
